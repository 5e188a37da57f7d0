# Starts the website stand-in (stubs/website.py), runs the given command, stops the stand-in.
# Usage, from the project root: bash stubs/run.sh <command...>
# Exits with the command's status.
set -eu
dir=target/stub-website
mkdir -p "$dir"
echo "127.0.0.1 localhost remote.example rem.voicebox.example downloads.example www.voicebox.example" \
  > target/stub-hosts
if [ ! -f "$dir/cert.pem" ] || [ ! -f "$dir/key.pem" ]; then
  out=$(openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=remote.example \
    -addext subjectAltName=DNS:remote.example \
    -keyout "$dir/key.pem" -out "$dir/cert.pem" 2>&1) || { echo "$out" >&2; exit 1; }
  rm -f target/stub-truststore.p12
fi
if [ ! -f target/stub-truststore.p12 ]; then
  out=$(keytool -importcert -noprompt -alias remote.example -file "$dir/cert.pem" \
    -keystore target/stub-truststore.p12 -storetype PKCS12 -storepass changeit 2>&1) \
    || { echo "$out" >&2; exit 1; }
fi
if (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null || (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; then
  echo "stubs/run.sh: port 443 or 80 is already in use" >&2; exit 1
fi
: > "$dir/pleaseh.tsv"
python3 "$(dirname "$0")/website.py" "$dir/cert.pem" "$dir/key.pem" "$dir" &
pid=$!
trap 'kill $pid 2>/dev/null || true; wait $pid 2>/dev/null || true' EXIT
up=
for _ in $(seq 50); do
  kill -0 $pid 2>/dev/null || break
  if (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; then
    up=1; break
  fi
  sleep 0.2
done
[ -n "$up" ] || { echo "stubs/run.sh: website stand-in did not start" >&2; exit 1; }
status=0
"$@" || status=$?
exit $status
