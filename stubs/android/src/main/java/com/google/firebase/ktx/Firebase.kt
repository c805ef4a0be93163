// Stand-in for the Firebase KTX entry object (com.google.firebase:firebase-common-ktx), the receiver of Firebase.dynamicLinks.
package com.google.firebase.ktx

object Firebase
