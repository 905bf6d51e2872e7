#!/bin/sh
# Builds target/SimpleReport.jar, then tests it.
set -e
rm -rf target
mvn -q dependency:copy -Dartifact=org.yaml:snakeyaml:2.2 -DoutputDirectory=target
javac -encoding UTF-8 -sourcepath stubs -cp 'target/*' -d target/classes $(find src/main/java -name '*.java')
jar cf target/SimpleReport.jar -C target/classes fr -C src/main/resources .
mkdir target/run
cd target/run
printf 'report Bob spam chat\nAlice: report Carol\nDave: report Bob\nreport\n' | java -Dfile.encoding=UTF-8 -cp '../*:../classes' org.bukkit.Bukkit Alice >out
p=0 f=0
t() {
	[ "$2" = "$3" ] && p=$((p + 1)) || { f=$((f + 1)); echo "FAIL: $1: $2"; }
}
t output "$(cat out)" "§cConsole reported Bob: spam chat 
§cAlice reported Carol: none
[Dave] §cYou don't have permission !
/report <player> [reason]"
t log "$(awk -F' [|:] ' '{print $3, $5, $7}' plugins/SimpleReport/logReport.txt)" "Console Bob spam chat 
Alice Carol none"
t config "$(ls plugins/SimpleReport)" "config.yml
logReport.txt"
echo "$p passed, $f failed"
[ $f = 0 ]
