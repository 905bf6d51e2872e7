#!/bin/sh
# Builds target/SimpleReport.jar.
set -e
rm -rf target
mvn -q dependency:copy -Dartifact=org.yaml:snakeyaml:2.2 -DoutputDirectory=target
javac -encoding UTF-8 -sourcepath stubs -cp 'target/*' -d target/classes $(find src/main/java -name '*.java')
jar cf target/SimpleReport.jar -C target/classes fr -C src/main/resources .
