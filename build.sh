set -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
mvn -q test-compile
rm -rf target/res; cp -r src/main/res target/res
awk -F'[ =;]+' 'BEGIN{print "<resources>"} / class /{t=$6} / int /{n=$5; if(t=="style")gsub("_",".",n); if(t=="id")print "<item type=\"id\" name=\""n"\"/>"; print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/pritanix/footballsudokuapp/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
