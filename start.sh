#!/usr/bin/env bash
# Starts the app: MainActivity under Robolectric as its Android host, driven by host.Harness,
# which reads the user's actions from the file given or from standard input and prints the screen
# after each. A relay mailbox (relay.RelayServer, stubs/) is started on this machine when none
# answers on RELAY_PORT. Each run keeps its own data, so two runs are two devices on one relay.
set -euo pipefail
# The picture the camera sees (CAMERA_IMAGE=path), found from where the command was given.
camera=${CAMERA_IMAGE:+$(realpath "$CAMERA_IMAGE")}
cd "$(dirname "$0")"
port=${RELAY_PORT:-8470}
# Built once; a later run (perhaps beside a running one) reuses the build. --build builds again.
if [ "${1:-}" = "--build" ] || [ ! -f target/cp.txt ]; then
   [ "${1:-}" = "--build" ] && shift
   mvn -q -B process-test-classes dependency:build-classpath -Dmdep.outputFile=target/cp.txt >&2
fi
cp="target/test-classes:target/classes:target/monitor/classes.jar:$(cat target/cp.txt)"
answers() { (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; }
if ! answers; then
   nohup java -cp "$cp" relay.RelayServer "$port" > target/relay.log 2>&1 &
   for _ in $(seq 50); do answers && break; sleep 0.1; done
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Dghostbeacon.relay="http://127.0.0.1:$port" \
   ${camera:+"-Dcamera.image=$camera"} \
   -cp "$cp" host.Harness com.ghostbeacon.app.MainActivity "$@"
