set -e
command -v aapt2 >/dev/null || { apt-get update && apt-get install -y aapt; }
mvn -q test-compile
m=~/.m2/repository
awk -F'[ =;]+' '/class/{t=$6} /0x/{print "com.garmedor.education101735:" t "/" $5 " = " $6}' src/main/java/com/garmedor/education101735/R.java > target/ids
aapt2 compile --dir res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
(cd target/test-classes && unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x)
mvn test
