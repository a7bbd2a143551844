#!/usr/bin/env python3
"""Jetifier for the class files that AARs bring: rewrites references to the old support library
to its AndroidX successor in place, as the Android Gradle plugin's Jetifier does. Only the
constant pool's UTF-8 entries change (class names, descriptors, signatures).

usage: jetify.py <classes dir> <package dir>...   (package dirs relative to the classes dir)
"""
import os
import struct
import sys

MAP = [(b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
       (b"android/support/annotation/", b"androidx/annotation/")]
# constant pool entry sizes after the tag, for the tags other than Utf8 (1)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack_from(">H", data, 8)[0]
    out, pos, index, changed = [data[:10]], 10, 1, False
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from(">H", data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in MAP:
                if old in text:
                    text, changed = text.replace(old, new), True
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out) if changed else None


classes = sys.argv[1]
for package in sys.argv[2:]:
    for root, _, files in os.walk(os.path.join(classes, package)):
        for name in files:
            if name.endswith(".class"):
                path = os.path.join(root, name)
                with open(path, "rb") as f:
                    result = jetify(f.read())
                if result is not None:
                    with open(path, "wb") as f:
                        f.write(result)
