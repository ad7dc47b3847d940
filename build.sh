# Packs src/main/res with R.java's numbers pinned, then runs the tests under Robolectric.
set -e
mvn -q test-compile
mkdir -p target/public/values
awk 'BEGIN{print"<resources>"}/class/{type=$5}/ int /{sub(";","",$6);print"<public type=\""type"\" name=\""$4"\" id=\""$6"\"/>";if(type=="id")print"<item type=\"id\" name=\""$4"\"/>"}END{print"</resources>"}' src/main/java/*/*/*/R.java >target/public/values/public.xml
repository=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay -I $repository/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/resources.ap_
cd target/test-classes
jar xf $repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
