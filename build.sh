# Packs src/main/res with R.java's numbers pinned, then runs the tests under Robolectric.
set -e
mvn -q test-compile
mkdir -p target/p/values
awk 'BEGIN{print"<resources>"}/class/{t=$5}/ int /{sub(";","",$6);print"<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print"<item type=\"id\" name=\""$4"\"/>"}END{print"</resources>"}' src/main/java/*/*/*/R.java >target/p/values/p.xml
M=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/p --auto-add-overlay -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/resources.ap_
cd target/test-classes
jar xf $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
