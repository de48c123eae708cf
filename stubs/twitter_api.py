# Stands in for Twitter's API: keeps the statuses posted to it in memory, on localhost:8089.
import json
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

statuses = []


class Api(BaseHTTPRequestHandler):
	def answer(self, code, body):
		self.send_response(code)
		self.end_headers()
		self.wfile.write(json.dumps(body).encode())

	def do_POST(self):
		url = urlparse(self.path)
		form = parse_qs(url.query + '&' + self.rfile.read(int(self.headers.get('Content-Length', 0))).decode())
		if 'oauth_token=""' in self.headers.get('Authorization', ''):
			return self.answer(401, {'errors': [{'message': 'Invalid token.'}]})
		if url.path.endswith('/statuses/update.json'):
			statuses.append({'id': len(statuses) + 1, 'text': form['status'][0]})
			return self.answer(200, statuses[-1])
		if url.path.endswith('/statuses/home_timeline.json'):
			return self.answer(200, statuses[::-1][:int(form['count'][0])])
		self.answer(200, {})  # account/verify_credentials.json

	do_GET = do_POST


HTTPServer(('localhost', 8089), Api).serve_forever()
