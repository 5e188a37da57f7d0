# Stand-in for the operator's website (remote.example) and the list download hosts
# (rem.voicebox.example, downloads.example), answering from the data files in stubs/data/.
# Usage: python3 stubs/website.py <certfile> <keyfile> <statedir>
import os
import ssl
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
LISTS = ("rat11.lst", "htd.lst")
PROCS = ("getbalance", "getcallauth", "getcallhistory", "getcurrencies", "getrecfiles",
         "geturlkey", "pleaseh")


def read(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return f.read()


def rows(name):
    return [line.split("\t") for line in read(name).splitlines() if line.strip()]


def proc_reply(proc, q, statedir):
    if proc not in PROCS:
        return None
    if proc == "getcurrencies":
        return "OK:" + ":".join("/".join(r[:3]) for r in rows("currencies.tsv"))
    if q.get("authkey") != read("authkey").strip():
        return "KO:bad authkey"
    user = q.get("username", "")
    users = {r[0]: r for r in rows("users.tsv")}
    if user not in users:
        return "KO:unknown user"
    balance, urlkey = int(users[user][1]), users[user][2]
    if proc == "getbalance":
        return "OK:%d" % balance
    if proc == "getcallauth":
        number = q.get("number", "")
        routes = [r for r in rows("rat11.lst") if number and number.startswith(r[4])]
        if not routes:
            return "KO:invalid number"
        rate = float(max(routes, key=lambda r: len(r[4]))[2])
        return "OK" if balance >= rate else "KO:insufficient credits"
    if proc == "getcallhistory":
        return "OK:" + "".join(";".join(r[:6]) + "/" for r in rows("calls.tsv") if r[1] == user)
    if proc == "getrecfiles":
        return "OK:" + "".join("/var/www/rec/%s/%s:" % (user, r[1])
                               for r in rows("recordings.tsv") if r[0] == user)
    if proc == "geturlkey":
        return "OK:" + urlkey
    if proc == "pleaseh":
        answer = q.get("pleaseh", "")
        if answer not in ("y", "n"):
            return "KO:bad pleaseh"
        with open(os.path.join(statedir, "pleaseh.tsv"), "a", encoding="utf-8") as f:
            f.write("%s\t%s\n" % (user, answer))
        return "OK"


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def handle_error(self, request, client_address):
        # a client that drops the connection or rejects the certificate is not worth a traceback
        if not isinstance(sys.exc_info()[1], (ssl.SSLError, ConnectionError)):
            super().handle_error(request, client_address)


class Handler(BaseHTTPRequestHandler):
    statedir = "."
    lock = threading.Lock()

    def log_message(self, *args):
        pass

    def send(self, code, body, ctype="text/plain; charset=utf-8"):
        data = body.encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlsplit(self.path)
        name = url.path.lstrip("/")
        if name in LISTS:
            return self.send(200, read(name), "application/octet-stream")
        reply = None
        if name.endswith(".rhtml") and "/" not in name:
            q = {k: v[0] for k, v in parse_qs(url.query).items()}
            with self.lock:
                reply = proc_reply(name[:-len(".rhtml")], q, self.statedir)
        if reply is None:
            return self.send(404, "not found\n")
        self.send(200, reply + "\n")


def main():
    cert, key, statedir = sys.argv[1:4]
    Handler.statedir = statedir
    os.makedirs(statedir, exist_ok=True)
    https = Server(("127.0.0.1", 443), Handler)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(cert, key)
    https.socket = ctx.wrap_socket(https.socket, server_side=True, do_handshake_on_connect=False)
    http = Server(("127.0.0.1", 80), Handler)
    threading.Thread(target=http.serve_forever, daemon=True).start()
    try:
        https.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
