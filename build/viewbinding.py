#!/usr/bin/env python3
"""View binding classes from the app's layouts, as the Android Gradle plugin's view binding makes them.

usage: viewbinding.py APP_PACKAGE RES_DIR OUT_DIR

For every RES_DIR/layout*/NAME.xml (not tools:viewBindingIgnore="true") writes
OUT_DIR/<APP_PACKAGE as dirs>/databinding/<PascalName>Binding.java implementing androidx.viewbinding.ViewBinding:
a field per view with an android:id, getRoot(), inflate(...) and bind(View). The configurations of one layout
(layout/, layout-land/, ...) are merged: a view missing from some of them gives a @Nullable field that bind()
does not require; a view (or root) whose type differs between them is typed View.
"""
import collections, glob, os, re, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
VIEW = 'android.view.View'
# a tag without a package is a framework view, found as LayoutInflater does: android.widget unless it is one of these
FRAMEWORK = {'View': 'android.view', 'ViewGroup': 'android.view', 'ViewStub': 'android.view',
             'SurfaceView': 'android.view', 'TextureView': 'android.view', 'WebView': 'android.webkit',
             'MediaRouteButton': 'android.app'}
ID = re.compile(r'@\+?(android:)?id/(\w+)$')

Field = collections.namedtuple('Field', 'id type include is_root')   # include: the included layout's name, else None


def camel(name):
    parts = [p for p in re.split(r'[^A-Za-z0-9]+', name) if p]
    s = ''.join(p[0].upper() + p[1:] for p in parts)
    return s[:1].lower() + s[1:]


def binding_class(layout):
    return camel(layout)[:1].upper() + camel(layout)[1:] + 'Binding'


def view_class(tag):
    return tag.replace('$', '.') if '.' in tag else '%s.%s' % (FRAMEWORK.get(tag, 'android.widget'), tag)


def parse(path):
    """One configuration of a layout: (is_merge, root type, {field name: Field}), or None when ignored."""
    root = ET.parse(path).getroot()
    if root.get(TOOLS + 'viewBindingIgnore', '').lower() == 'true':
        return None
    if root.tag == 'layout':
        sys.exit('viewbinding: %s is a data binding layout (<layout>), which the build does not support' % path)
    fields = {}

    def visit(el, is_root):
        tag, m = el.tag, ID.match(el.get(A + 'id', ''))
        # as view binding: <fragment> is never exposed; below the root only views (tags with a capital or a dot),
        # <view class=...> and <include> count, so lower-case tags such as <tag>/<requestFocus> are left out
        wanted = tag != 'fragment' and (is_root or tag in ('view', 'include') or '.' in tag or tag != tag.lower())
        if m and wanted and not (is_root and tag == 'merge'):
            rid = ('android.R.id.' if m.group(1) else 'R.id.') + m.group(2)
            include = el.get('layout', '').split('/')[-1] if tag == 'include' else None
            typ = el.get(TOOLS + 'viewBindingType') or (el.get('class') if tag == 'view' else tag)
            fields[camel(m.group(2))] = Field(rid, None if include else view_class(typ), include, is_root)
        for child in el:
            visit(child, False)

    visit(root, True)
    root_type = VIEW if root.tag in ('merge', 'fragment') else view_class(root.get('class') if root.tag == 'view'
                                                                          else root.tag)
    return root.tag == 'merge', root_type, fields


def merge_configs(name, configs):
    """configs: {layout dir: parse()} -> (is_merge, root type, [(field name, Field, required, present, absent)])."""
    merges = {c[0] for c in configs.values()}
    if len(merges) > 1:
        sys.exit('viewbinding: configurations of %s.xml must agree on the use of a root <merge> tag' % name)
    root_ids = {next((f.id for f in c[2].values() if f.is_root), None) for c in configs.values()}
    if len(root_ids) > 1:
        sys.exit("viewbinding: configurations of %s.xml must agree on the root element's ID" % name)
    root_types = {c[1] for c in configs.values()}
    out = []
    for fname in sorted({f for c in configs.values() for f in c[2]}):
        present = sorted(d for d, c in configs.items() if fname in c[2])
        absent = sorted(d for d in configs if d not in present)
        variants = {configs[d][2][fname] for d in present}
        first = configs[present[0]][2][fname]
        field = variants.pop() if len(variants) == 1 else Field(first.id, VIEW, None, first.is_root)
        out.append((fname, field, not absent, present, absent))
    return merges.pop(), root_types.pop() if len(root_types) == 1 else VIEW, out


def write(pkg, name, is_merge, root_type, fields, bindable, out_dir):
    cls = binding_class(name)
    root = 'rootView_' if any(n == 'rootView' for n, *_ in fields) else 'rootView'

    def short(t):
        return 'View' if t == VIEW else t

    def jtype(f):   # a field's type: the included layout's binding, or the view class
        return binding_class(f.include) if f.include in bindable else short(f.type or VIEW)

    def local(n):   # bind()'s locals; its parameter is rootView, its int id
        return n + '_' if n in ('rootView', 'id') else n

    def nn(required):
        return '@NonNull' if required else '@Nullable'

    L = ['// Generated by build/viewbinding.py from res/layout*/%s.xml. Do not edit.' % name,
         'package %s.databinding;' % pkg, '']
    L += ['import %s;' % i for i in ('android.view.LayoutInflater', 'android.view.View', 'android.view.ViewGroup',
                                      'androidx.annotation.NonNull', 'androidx.annotation.Nullable',
                                      'androidx.viewbinding.ViewBinding', 'androidx.viewbinding.ViewBindings',
                                      pkg + '.R')]
    L += ['', 'public final class %s implements ViewBinding {' % cls,
          '  @NonNull', '  private final %s %s;' % (short(root_type), root), '']
    for n, f, required, present, absent in fields:
        if not required:
            L += ['  /** Only in %s; absent from %s. */' % (', '.join(present), ', '.join(absent))]
        L += ['  %s' % nn(required), '  public final %s %s;' % (jtype(f), n), '']
    params = ['@NonNull %s %s' % (short(root_type), root)]
    params += ['%s %s %s' % (nn(r), jtype(f), n) for n, f, r, *_ in fields]
    L += ['  private %s(%s) {' % (cls, ',\n      '.join(params)), '    this.%s = %s;' % (root, root)]
    L += ['    this.%s = %s;' % (n, n) for n, *_ in fields]
    L += ['  }', '', '  @Override', '  @NonNull', '  public %s getRoot() {' % short(root_type),
          '    return %s;' % root, '  }', '']
    if is_merge:   # a <merge> layout only inflates into a parent, and binds to it
        L += ['  @NonNull',
              '  public static %s inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {' % cls,
              '    if (parent == null) {', '      throw new NullPointerException("parent");', '    }',
              '    inflater.inflate(R.layout.%s, parent);' % name, '    return bind(parent);', '  }', '']
    else:
        L += ['  @NonNull', '  public static %s inflate(@NonNull LayoutInflater inflater) {' % cls,
              '    return inflate(inflater, null, false);', '  }', '',
              '  @NonNull',
              '  public static %s inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,' % cls,
              '      boolean attachToParent) {',
              '    View root = inflater.inflate(R.layout.%s, parent, false);' % name,
              '    if (attachToParent) {', '      parent.addView(root);', '    }', '    return bind(root);', '  }', '']

    # bind(): each required view is looked up with its id kept in `id`; the first one missing ends the
    # missingId block and throws, naming that id. Optional views (absent from some configurations) may be null.
    L += ['  @NonNull', '  public static %s bind(@NonNull View rootView) {' % cls]
    any_required = any(r and not f.is_root for _, f, r, *_ in fields)
    ind = '      ' if any_required else '    '
    if not fields:
        L += ['    if (rootView == null) {', '      throw new NullPointerException("rootView");', '    }']
    if any_required:
        L += ['    int id;', '    missingId: {']
    args = ['rootView' if root_type == VIEW else '(%s) rootView' % root_type]
    for n, f, required, *_ in fields:
        v, t, binder = local(n), jtype(f), f.include in bindable
        if f.is_root:
            L += [ind + '%s %s = %s;' % (t, v, args[0])]
        elif required:
            L += [ind + 'id = %s;' % f.id,
                  ind + '%s %s = ViewBindings.findChildViewById(rootView, id);' % ('View' if binder else t, v),
                  ind + 'if (%s == null) {' % v, ind + '  break missingId;', ind + '}']
            if binder:
                L += [ind + '%s binding_%s = %s.bind(%s);' % (t, v, t, v)]
        else:
            L += [ind + '%s %s = ViewBindings.findChildViewById(rootView, %s);' % ('View' if binder else t, v, f.id)]
            if binder:
                L += [ind + '%s binding_%s = %s != null ? %s.bind(%s) : null;' % (t, v, v, t, v)]
        L += ['']
        args.append(('binding_' if binder else '') + v)
    L += [ind + 'return new %s(%s);' % (cls, (',\n    ' + ind).join(args))]
    if any_required:
        L += ['    }', '    String missing = rootView.getResources().getResourceName(id);',
              '    throw new NullPointerException("Missing required view with ID: ".concat(missing));']
    L += ['  }', '}', '']
    d = os.path.join(out_dir, *pkg.split('.'), 'databinding')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, cls + '.java'), 'w') as out:
        out.write('\n'.join(L))


def main(pkg, res, out_dir):
    layouts = collections.defaultdict(dict)   # name -> {layout dir: parse()}
    for path in sorted(glob.glob(os.path.join(res, 'layout*', '*.xml'))):
        parsed = parse(path)
        if parsed:
            layouts[os.path.basename(path)[:-4]][os.path.basename(os.path.dirname(path))] = parsed
    for name, configs in sorted(layouts.items()):
        write(pkg, name, *merge_configs(name, configs), set(layouts), out_dir)
    print('viewbinding: %d binding classes' % len(layouts))


if __name__ == '__main__':
    main(*sys.argv[1:4])
