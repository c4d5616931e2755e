#!/usr/bin/env python3
# Stand-in for the cloud OAuth-token server (/oauth/2.0/token) and speech-recognition server (/server_api).
# Recognition runs Debian's pocketsphinx_continuous with the pocketsphinx-en-us model on this machine.
# Usage: speech_server.py [port]  (or env SPEECH_PORT; default 8765). Exits 0 if the port is already taken.
import base64, binascii, errno, json, os, secrets, subprocess, sys, tempfile, wave
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

MODEL = "/usr/share/pocketsphinx/model/en-us"
RATE = 16000
MAX_SECONDS = 60
tokens = set()


def recognise(pcm):
    with tempfile.TemporaryDirectory() as d:
        path = os.path.join(d, "speech.wav")
        with wave.open(path, "wb") as w:
            w.setnchannels(1)
            w.setsampwidth(2)
            w.setframerate(RATE)
            w.writeframes(pcm)
        try:
            out = subprocess.run(["pocketsphinx_continuous", "-hmm", MODEL + "/en-us", "-lm", MODEL + "/en-us.lm.bin",
                                  "-dict", MODEL + "/cmudict-en-us.dict", "-samprate", str(RATE), "-infile", path,
                                  "-logfn", os.devnull], capture_output=True, text=True, timeout=300).stdout
        except (OSError, subprocess.SubprocessError):
            return ""
    return " ".join(out.split())


class Handler(BaseHTTPRequestHandler):
    def log_request(self, code="-", size="-"):
        pass

    def reply(self, obj, code=200):
        body = json.dumps(obj).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)
        sys.stderr.write("speech_server: %s %s -> %d %s\n" % (self.command, urlsplit(self.path).path, code,
                         obj.get("err_no", obj.get("error", "token issued"))))

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path != "/oauth/2.0/token":
            return self.reply({"error": "not_found", "error_description": "no such path"}, 404)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if q.get("grant_type") != "client_credentials":
            return self.reply({"error": "unsupported_grant_type", "error_description": "grant type not supported"})
        if not q.get("client_id") or not q.get("client_secret"):
            return self.reply({"error": "invalid_client", "error_description": "unknown client id or secret"})
        token = secrets.token_hex(32)
        tokens.add(token)
        self.reply({"access_token": token, "expires_in": 2592000})

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            data = b""
            while True:
                n = int(self.rfile.readline().split(b";")[0], 16)
                data += self.rfile.read(n)
                self.rfile.readline()
                if n == 0:
                    return data
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def do_POST(self):
        if urlsplit(self.path).path != "/server_api":
            return self.reply({"err_no": 3300, "err_msg": "no such path."}, 404)
        try:
            req = json.loads(self.read_body())
            if not isinstance(req, dict):
                raise ValueError
        except ValueError:
            return self.reply({"err_no": 3300, "err_msg": "input param invalid."})
        if req.get("token") not in tokens:
            return self.reply({"err_no": 3302, "err_msg": "authentication failed."})
        try:
            pcm = base64.b64decode(req.get("speech") or "")
            ok = len(pcm) > 0 and len(pcm) == int(req.get("len"))
        except (binascii.Error, TypeError, ValueError):
            ok = False
        if not ok:
            return self.reply({"err_no": 3300, "err_msg": "speech length invalid."})
        if len(pcm) > MAX_SECONDS * RATE * 2:
            return self.reply({"err_no": 3308, "err_msg": "content len too long."})
        text = recognise(pcm)
        if not text:
            return self.reply({"err_no": 3301, "err_msg": "recognition error."})
        self.reply({"err_no": 0, "err_msg": "success.", "result": [text]})


def main():
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("SPEECH_PORT", 8765))
    try:
        server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    except OSError as e:
        if e.errno == errno.EADDRINUSE:
            sys.exit(0)
        raise
    sys.stderr.write("speech_server: listening on 127.0.0.1:%d\n" % port)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
