#!/usr/bin/env python3
"""Finds the source files that do not compile yet and, with --write, puts them in pom.xml's
exclusion list. It compiles src/main/java, stubs/ and the generated R classes with javac on the
Maven class path, drops each file that has an error, and repeats until the rest compiles.
Run `mvn -q generate-sources` first (it unpacks the AARs and links the resources); with another
build directory (mvn -DbuildDir=DIR), set BUILD_DIR=DIR for this script too.
  build/excludes.py            print the files that fail and the first errors of each
  build/excludes.py --write    also rewrite the list in pom.xml
"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
build = os.environ.get("BUILD_DIR", os.path.join(root, "target"))

def classpath():
    cp = os.path.join(build, "classpath.txt")
    if not os.path.exists(cp) or os.path.getmtime(cp) < os.path.getmtime("pom.xml"):
        subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + cp,
                        "-Dmdep.includeScope=test"], check=True, stdout=subprocess.DEVNULL)
    jars = [p for p in open(cp).read().strip().split(":") if not p.endswith(".aar")]
    return ":".join(jars + [os.path.join(build, "classes")])

def sources():
    out = []
    for top in ("src/main/java", "stubs", os.path.join(build, "generated-sources", "r")):
        for d, _, names in os.walk(top):
            out += [os.path.join(d, n) for n in names if n.endswith(".java")]
    return sorted(out)

def main():
    cp = classpath()
    files = sources()
    excluded, first = {}, {}
    with tempfile.TemporaryDirectory() as tmp:
        while True:
            cur = [f for f in files if f not in excluded]
            with open(os.path.join(tmp, "files"), "w") as f:
                f.write("\n".join(cur) + "\n")
            r = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-source", "8", "-target", "8",
                                "-Xmaxerrs", "100000", "-cp", cp, "-d", os.path.join(tmp, "out"),
                                "@" + os.path.join(tmp, "files")], capture_output=True, text=True)
            errs = re.findall(r"^(\S+\.java):(\d+): error: (.*)$", r.stdout + r.stderr, re.M)
            if not errs:
                break
            for path, line, msg in errs:
                if os.path.abspath(path).startswith(os.path.abspath(build)):
                    sys.exit("a generated file fails: " + path + ": " + msg)
                path = os.path.relpath(path, root)
                excluded.setdefault(path, True)
                first.setdefault(path, []).append(f"{line}: {msg}")
    for f in sorted(excluded):
        print(f, "|", "; ".join(first[f][:3]))
    print(f"{len(files) - len(excluded)} of {len(files)} files compile; {len(excluded)} fail", file=sys.stderr)
    if "--write" in sys.argv:
        body = "".join(f"            <exclude>{f.split('/', 3)[3] if f.startswith('src/') else f.split('/', 1)[1]}</exclude>\n"
                       for f in sorted(excluded))
        pom = open("pom.xml").read()
        pom = re.sub(r"(<!--EXCLUDES-BEGIN-->\n).*?(<!--EXCLUDES-END-->)",
                     lambda m: m.group(1) + body + m.group(2), pom, flags=re.S)
        open("pom.xml", "w").write(pom)

if __name__ == "__main__":
    main()
