#!/usr/bin/env python3
"""Rewrites the <excludes> of pom.xml: every .java file under src/main/java that is not listed in the
include file (one path per line, relative to src/main/java; a line "-path" excludes that path too) is
excluded, folded into dir/** patterns where a whole folder is out and stubs/ has no such folder. The .kt
files listed become the sourceDirs of the kotlin plugin."""
import os, re, sys
base = os.environ.get('BASE', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
root = base + '/src/main/java'
lines = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
inc = [l for l in lines if not l.startswith('-')]
extra = [l[1:] for l in lines if l.startswith('-')]
def included(p):
    return any(p == i or p.startswith(i.rstrip('/') + '/') for i in inc)
files = []
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith('.java'):
            files.append(os.path.relpath(os.path.join(d, f), root))
out = []
def walk(rel):
    full = os.path.join(root, rel)
    sub = [p for p in files if (p.startswith(rel + '/') if rel else True)]
    if rel and not any(included(p) for p in sub) and not os.path.exists(os.path.join(base, 'stubs', rel)):
        out.append(rel + '/**'); return
    for e in sorted(os.listdir(full)):
        r = os.path.join(rel, e) if rel else e
        if os.path.isdir(os.path.join(root, r)):
            if any(p.startswith(r + '/') for p in files): walk(r)
        elif e.endswith('.java') and not included(r):
            out.append(r)
walk('')
out += extra
pom = open(base + '/pom.xml').read()
block = '\n'.join(f'            <exclude>{p}</exclude>' for p in out)
pom = re.sub(r'(<excludes>\n).*?(\n\s*</excludes>)', lambda m: m.group(1) + block + m.group(2), pom, flags=re.S)
kts = [i for i in inc if i.endswith('.kt')]
kblock = '\n'.join(f'              <sourceDir>${{project.basedir}}/src/main/java/{k}</sourceDir>' for k in kts)
pom = re.sub(r'(<sourceDirs>\n).*?(\s*</sourceDirs>)', lambda m: m.group(1) + kblock + m.group(2), pom, flags=re.S)
open(base + '/pom.xml', 'w').write(pom)
print(len(out), 'exclude lines;', sum(1 for p in files if included(p)), 'java files included of', len(files))
