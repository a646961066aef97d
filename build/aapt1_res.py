#!/usr/bin/env python3
"""Makes a library's res readable by Debian's aapt v1, which knows the API 29 framework only.

  aapt1_res.py <res dir>           rewrites the library's res in place
  aapt1_res.py --patch-r <src dir> gives each generated R the styleable fields that the
                                   rewrite renamed, under their library names

Framework attributes newer than API 29 become local placeholder attributes in styleables
(so the index the library code reads still exists) and are dropped elsewhere; the -v30 and
newer alternatives are dropped; <id name="x"/> becomes <item type="id" name="x"/>.
"""
import os
import re
import shutil
import sys

NEW_FRAMEWORK_ATTRS = ['lStar']


def rewrite(res):
    for d in os.listdir(res):
        version = re.search(r'-v(\d+)', d)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    placeholders = set()
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            with open(path, encoding='utf-8') as fh:
                text = original = fh.read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            for attr in NEW_FRAMEWORK_ATTRS:
                if f'<attr name="android:{attr}"/>' in text:
                    text = text.replace(f'<attr name="android:{attr}"/>', f'<attr name="aapt1_android_{attr}"/>')
                    placeholders.add(attr)
                text = re.sub(rf'\s*<item name="android:{attr}">[^<]*</item>', '', text)
                text = re.sub(rf'\s+android:{attr}="[^"]*"', '', text)
            if text != original:
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(text)
    if placeholders:
        with open(os.path.join(res, 'values', 'aapt1_attrs.xml'), 'w', encoding='utf-8') as fh:
            fh.write('<resources>\n')
            for attr in sorted(placeholders):
                fh.write(f'    <attr name="aapt1_android_{attr}" format="float|integer|string|reference|color"/>\n')
            fh.write('</resources>\n')


def patch_r(src):
    field = re.compile(r'(public static final int )(\w+)_aapt1_android_(\w+)(\s*=\s*\d+;)')
    for root, _, files in os.walk(src):
        if 'R.java' not in files:
            continue
        path = os.path.join(root, 'R.java')
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        text = field.sub(lambda m: m.group(0) + '\n        ' + m.group(1) + m.group(2)
                         + '_android_' + m.group(3) + m.group(4), text)
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(text)


if __name__ == '__main__':
    if sys.argv[1] == '--patch-r':
        patch_r(sys.argv[2])
    else:
        rewrite(sys.argv[1])
