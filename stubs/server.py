#!/usr/bin/env python3
"""Stand-in for the recipe web API (apis.baidu.com/tngou/cook/...) and its image host
(tnfs.tngou.net/image), which can't be reached here: answers from recipes.json beside it.

Takes requests in plain form and in proxy form (the full URL as the path), so the app's URLs
stay as they are and the JVM's http.proxyHost/http.proxyPort point them here.
Usage: python3 server.py PORT
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "recipes.json"), encoding="utf-8") as f:
    DATA = json.load(f)
with open(os.path.join(HERE, "placeholder.png"), "rb") as f:
    PICTURE = f.read()
CATEGORIES = {c["id"]: c for c in DATA["categories"]}


def img(recipe):
    return "/cook/%d.png" % recipe["id"]


IMAGES = {img(r) for r in DATA["recipes"]}


def brief(recipe):
    return {"id": recipe["id"], "name": recipe["name"], "food": recipe["food"], "img": img(recipe)}


def detail(recipe):
    message = ("<p><strong>菜谱简介</strong></p><p>%s</p><p><strong>材料</strong></p><p>%s</p>"
               "<p><strong>做法</strong></p><p>%s</p><p><strong>小诀窍</strong>&nbsp</p><p>%s</p>"
               % (recipe["intro"], recipe["food"], recipe["steps"], recipe["tip"]))
    return dict(brief(recipe), url="http://apis.baidu.com/tngou/cook/show?id=%d" % recipe["id"],
                message=message, keywords="%s %s" % (CATEGORIES[recipe["category"]]["name"], recipe["name"]))


def number(query):
    try:
        return int(query.get("id", [""])[0])
    except ValueError:
        return None


def answer(action, query):
    """The API's JSON answer for /tngou/cook/<action>, or None for an unknown action."""
    if action == "show":
        found = [detail(r) for r in DATA["recipes"] if r["id"] == number(query)]
        return found[0] if found else {"status": False, "msg": "没有该菜谱"}
    if action == "classify":
        items = [{"id": c["id"], "name": c["name"]} for c in DATA["categories"] if c["parent"] == number(query)]
    elif action == "list":
        items = [brief(r) for r in DATA["recipes"] if r["category"] == number(query)]
    elif action == "name":
        items = [brief(r) for r in DATA["recipes"] if query.get("name", [""])[0] in r["name"]]
    else:
        return None
    return {"status": bool(items), "tngou": items}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path.startswith("/tngou/cook/"):
            body = answer(url.path[len("/tngou/cook/"):], parse_qs(url.query))
            if body is not None:
                return self.send(200, "application/json;charset=utf-8",
                                 json.dumps(body, ensure_ascii=False).encode("utf-8"))
        elif url.path.startswith("/image/") and url.path[len("/image"):] in IMAGES:
            return self.send(200, "image/png", PICTURE)
        self.send(404, "text/plain", b"not found")

    def send(self, code, kind, body):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
