# Links every file of ../src/main/java but the excluded ones (the pom's list, one path per line,
# relative to src/main/java) into target/src-main, the tree that kapt, kotlinc and javac compile.
# androidx/recyclerview/R$styleable.java is compiled with the library classes (android-libs).
set -e
cd "$(dirname "$0")"
src=$(cd ../src/main/java && pwd)
rm -rf target/src-main; mkdir -p target/src-main
excluded=$(printf '%s\n' "$1" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' || true)
(cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) ! -path './androidx/recyclerview/*' | sed 's#^\./##') | sort | while read -r f; do
  # Ant passes the list with each '$$' read as '$'.
  if ! grep -qxF "${f//\$\$/\$}" <<< "$excluded"; then
    mkdir -p "target/src-main/$(dirname "$f")"; ln -s "$src/$f" "target/src-main/$f"
  fi
done
