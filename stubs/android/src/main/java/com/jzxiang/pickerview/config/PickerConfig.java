// Stand-in for the jzxiang TimePickerDialog's PickerConfig (com.jzxiang.pickerview): the picker's title, button labels and theme colour.
package com.jzxiang.pickerview.config;

public class PickerConfig {

    public int mThemeColor;
    public String mTitleString;
    public String mCancelString;
    public String mSureString;
}
