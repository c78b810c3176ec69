# ids come from R.java, so the linked resources keep the values the code was built with
set -e
m=$HOME/.m2/repository
mvn -q test-compile
awk '/ class /{t=$5} / int /{printf "com.renrania.books25541:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/renrania/books25541/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -oq $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
