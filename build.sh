# Builds the app and runs its Robolectric test.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
[ -d $C ] || npm i --no-save @capacitor/android@6.2.1
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
mkdir -p target/aar target/gen
S="-S src/main/res -S $C/res" P=com.getcapacitor.android
for a in target/lib/*.aar; do
	b=$(basename $a .aar) d=target/aar/$b
	unzip -qo $a -d $d
	mv $d/classes.jar target/lib/$b.jar
	P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
	[ ! -d $d/res ] || S="$S -S $d/res"
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
	-I target/lib/android-all-*.jar -F target/app.ap_ -J target/gen --extra-packages $P
rm target/gen/com/evtatec/familytrip/R.java
CP="src/test/resources:target/classes:target/lib/*"
javac -d target/classes -cp "$CP" $(find src target/gen $C/java -name '*.java')
java -cp "$CP" org.junit.runner.JUnitCore com.evtatec.familytrip.MainActivityTest
