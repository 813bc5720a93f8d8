#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml: the application, its launcher, and each activity, service and
receiver class that the build compiles (src/main/java and stubs/java less build/excluded-sources.txt).
Run it after the excluded list changes: python3 build/manifest.py"""
import os, re
W = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
excluded = {l.split('\t')[0] for l in open(os.path.join(W, 'build/excluded-sources.txt')) if not l.startswith('#')}
BASES = {'activity': r'(Activity|AppCompatActivity|FragmentActivity|ComponentActivity|UmengNotifyClickActivity)',
         'service': r'(Service|IntentService|LifecycleService)', 'receiver': r'(BroadcastReceiver)'}
classes = {}  # simple name -> (fqcn, kind of direct super, super name, abstract)
for root in ('src/main/java', 'stubs/java'):
    for dp, _, fn in os.walk(os.path.join(W, root)):
        for f in fn:
            p = os.path.relpath(os.path.join(dp, f), W)
            if not f.endswith(('.java', '.kt')) or p in excluded:
                continue
            s = open(os.path.join(W, p), errors='replace').read()
            pkg = re.search(r'^package ([\w.]+)', s, re.M)
            name = f.rsplit('.', 1)[0]
            m = re.search(r'(abstract |open |public |final )*class ' + name + r'\b(\s*<(?:[^<>{]|<(?:[^<>{]|<[^<>{]*>)*>)*>)?\s*(\((?:[^()]|\([^()]*\))*\))?[^{(]*?(extends|:)\s*([\w.]+)', s)
            if pkg and m:
                classes[name] = (pkg.group(1) + '.' + name, m.group(5).split('.')[-1], 'abstract ' in (m.group(1) or '') or 'abstract class ' + name in s, root == 'stubs/java')
def kind(name, seen=()):
    c = classes.get(name)
    if not c:
        for k, b in BASES.items():
            if re.fullmatch(b, name):
                return k
        return None
    if name in seen:
        return None
    return kind(c[1], seen + (name,))
entries = {'activity': [], 'service': [], 'receiver': []}
for name, (fq, sup, abstract, stub) in sorted(classes.items()):
    k = kind(sup) if sup != name else None
    if k and not abstract and not re.search(r'(Fragment|Dialog)$', sup):
        entries[k].append(fq)
perms = ['INTERNET', 'ACCESS_NETWORK_STATE', 'ACCESS_COARSE_LOCATION', 'ACCESS_FINE_LOCATION', 'BLUETOOTH',
         'BLUETOOTH_ADMIN', 'BLUETOOTH_CONNECT', 'BLUETOOTH_SCAN', 'CALL_PHONE', 'CAMERA', 'READ_CALENDAR',
         'WRITE_CALENDAR', 'READ_EXTERNAL_STORAGE', 'WRITE_EXTERNAL_STORAGE', 'READ_PHONE_STATE', 'RECORD_AUDIO',
         'FOREGROUND_SERVICE', 'POST_NOTIFICATIONS', 'VIBRATE']
out = ['<?xml version="1.0" encoding="utf-8"?>',
       '<!-- Made by build/manifest.py from the classes that the build compiles. -->',
       '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.example.yiyaoguan111"'
       ' android:versionCode="1" android:versionName="1.0">',
       '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34"/>']
out += ['    <uses-permission android:name="android.permission.%s"/>' % p for p in perms]
app = '' if 'src/main/java/com/example/yiyaoguan111/BaseApplication.java' in excluded else ' android:name=".BaseApplication"'
out.append('    <application' + app + ' android:label="@string/app_name"'
           ' android:icon="@mipmap/ic_launcher" android:theme="@style/AppTheme" android:allowBackup="false">')
for fq in entries['activity']:
    if fq.endswith('.WelcomeActivity'):
        out += ['        <activity android:name="%s" android:exported="true">' % fq,
                '            <intent-filter>', '                <action android:name="android.intent.action.MAIN"/>',
                '                <category android:name="android.intent.category.LAUNCHER"/>',
                '            </intent-filter>', '        </activity>']
    else:
        out.append('        <activity android:name="%s" android:exported="false"/>' % fq)
for k in ('service', 'receiver'):
    out += ['        <%s android:name="%s" android:exported="false"/>' % (k, fq) for fq in entries[k]]
# The IM SDK and the live/call screens read the IM app key here; the real key is not known, so IM sign-in fails.
out.append('        <meta-data android:name="com.netease.nim.appKey" android:value="unknown-im-app-key"/>')
out.append('        <provider android:name="androidx.core.content.FileProvider" android:authorities="com.example.yiyaoguan111.fileProvider"'
           ' android:exported="false" android:grantUriPermissions="true">')
out.append('            <meta-data android:name="android.support.FILE_PROVIDER_PATHS" android:resource="@xml/file_paths"/>')
out.append('        </provider>')
out += ['    </application>', '</manifest>', '']
open(os.path.join(W, 'src/main/AndroidManifest.xml'), 'w').write('\n'.join(out))
print({k: len(v) for k, v in entries.items()})
