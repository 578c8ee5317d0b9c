/*
 * Generates the Java source of a BaseSQLDomain subclass from a select statement, with a small
 * window to drive it. The button loads the reference class by name, calls genSQLDomain, and shows
 * the written path or the exception in a dialog. genSQLDomain takes column names from parseColumns
 * and types each with typeOf. It writes a class holding the stripped SQL, a static executeQuery
 * that appends extra conditions, and one field with a getter and setter per column.
 */
package com.meldavan.platform.util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * 按 SQL 生成 BaseSQLDomain 子类的源文件：select 列表中的列（别名）成为属性，
 * 类型取参照类中同名属性的类型，没有时按列名推断（*id 为 Long，*date 为 Date，数量金额为 BigDecimal，其余 String）
 */
public class GenSqlDomainHelper extends JFrame {

	private static final long serialVersionUID = 1L;

	private JTextArea sqlArea = new JTextArea(16, 60);
	private JTextField classNameField = new JTextField(20);
	private JTextField refClassField = new JTextField(36);
	private JTextField dirField = new JTextField(36);
	private JTextField commentField = new JTextField(36);

	public GenSqlDomainHelper() {
		super("生成 SQL 模型类");
		JPanel fields = new JPanel(new GridLayout(4, 1, 2, 2));
		fields.add(row("类名：", classNameField));
		fields.add(row("参照类（新类放在它的包中）：", refClassField));
		fields.add(row("源码目录：", dirField));
		fields.add(row("说明：", commentField));
		dirField.setText("src/main/java");
		JButton gen = new JButton("生成");
		gen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// The reference class must be on this program's class path; a wrong name
					// throws ClassNotFoundException, which ends in the error dialog.
					Class ref = Class.forName(refClassField.getText().trim());
					File f = genSQLDomain(sqlArea.getText(), commentField.getText(), dirField.getText().trim(), ref,
							classNameField.getText().trim());
					JOptionPane.showMessageDialog(GenSqlDomainHelper.this, "已生成：" + f.getAbsolutePath());
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(GenSqlDomainHelper.this, "生成失败：" + ex, "错误", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(gen);
		JPanel content = new JPanel(new BorderLayout(4, 4));
		content.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		content.add(new JScrollPane(sqlArea), BorderLayout.CENTER);
		content.add(fields, BorderLayout.NORTH);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	private static JPanel row(String label, JTextField field) {
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		p.add(new JLabel(label));
		p.add(field);
		return p;
	}

	/**
	 * @param sql       查询语句
	 * @param comment   类说明（可为空）
	 * @param srcDir    源码目录，空时为 src/main/java
	 * @param refClass  参照类：新类放在它的包中，同名属性沿用它的类型
	 * @param className 新类名
	 * @return 生成的文件
	 */
	public File genSQLDomain(String sql, String comment, String srcDir, Class refClass, String className)
			throws IOException {
		if (className == null || className.length() == 0) {
			throw new IllegalArgumentException("类名不能为空");
		}
		Map<String, String> columns = parseColumns(sql);
		// A null reference class, or one in the default package, gives an empty package: no
		// package line, and the file goes straight into the source folder.
		String pkg = refClass == null || refClass.getPackage() == null ? "" : refClass.getPackage().getName();
		StringBuilder sb = new StringBuilder();
		if (pkg.length() > 0) {
			sb.append("package ").append(pkg).append(";\n\n");
		}
		sb.append("import com.meldavan.platform.server.dao.EOTDao;\n");
		sb.append("import com.meldavan.platform.sqldomain.BaseSQLDomain;\n");
		sb.append("import com.meldavan.platform.util.ObjectHelper;\n\n");
		sb.append("import java.math.BigDecimal;\nimport java.util.Date;\nimport java.util.List;\nimport java.util.Map;\n\n");
		sb.append("/**\n * ").append(comment == null || comment.length() == 0 ? "SQL 查询模型" : comment).append("\n */\n");
		sb.append("public class ").append(className).append(" extends BaseSQLDomain {\n\n");
		sb.append("\tprivate static final long serialVersionUID = 1L;\n\n");
		// Line comments are cut before the SQL becomes a literal, since a trailing "--" would
		// swallow the condition executeQuery appends to the end.
		sb.append("\tprivate static String sql = ").append(javaString(stripComments(sql))).append(";\n\n");
		sb.append("\tpublic static List<Map> executeQuery(EOTDao dao, Map<String, Object> params, String otherWheres) throws Exception {\n");
		sb.append("\t\tString localsql = sql;\n");
		sb.append("\t\tif (!ObjectHelper.isNULL(otherWheres)) {\n");
		// The generated code uses " and " when the SQL contains "where" in any case, else " where
		// "; "select a from t" with "a > 1" becomes "select a from t where a > 1".
		sb.append("\t\t\tif (localsql.toLowerCase().contains(\"where\"))\n\t\t\t\tlocalsql += \" and \" + otherWheres;\n");
		sb.append("\t\t\telse\n\t\t\t\tlocalsql += \" where \" + otherWheres;\n\t\t}\n");
		sb.append("\t\treturn dao.excuteSelect(localsql, params);\n\t}\n\n");
		Map<String, String> types = new LinkedHashMap<String, String>();
		for (String col : columns.keySet()) {
			types.put(col, typeOf(col, refClass));
			sb.append("\tprivate ").append(types.get(col)).append(" ").append(col).append(";\n");
		}
		sb.append("\n");
		for (String col : columns.keySet()) {
			String t = types.get(col);
			String cap = Character.toUpperCase(col.charAt(0)) + col.substring(1);
			sb.append("\tpublic ").append(t).append(" get").append(cap).append("() {\n\t\treturn ").append(col).append(";\n\t}\n\n");
			sb.append("\tpublic void set").append(cap).append("(").append(t).append(" ").append(col).append(") {\n\t\tthis.")
					.append(col).append(" = ").append(col).append(";\n\t}\n\n");
		}
		sb.append("}\n");
		// The package becomes folders under the source folder, e.g. a.b with src/main/java gives
		// src/main/java/a/b; Files.write then overwrites any file of the same name there.
		File dir = new File(srcDir == null || srcDir.length() == 0 ? "src/main/java" : srcDir, pkg.replace('.', File.separatorChar));
		dir.mkdirs();
		File f = new File(dir, className + ".java");
		Files.write(f.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
		return f;
	}

	private static String stripComments(String sql) {
		StringBuilder sb = new StringBuilder();
		for (String line : sql.split("\n")) {
			int i = line.indexOf("--");
			sb.append(i >= 0 ? line.substring(0, i) : line).append("\n");
		}
		return sb.toString().trim();
	}

	private static String javaString(String s) {
		StringBuilder sb = new StringBuilder("\"");
		// Backslashes are doubled before quotes are escaped, or the backslash added before each
		// quote would be doubled too; each SQL line becomes its own literal, joined by "\n" +.
		String[] lines = s.replace("\\", "\\\\").replace("\"", "\\\"").split("\n");
		for (int i = 0; i < lines.length; i++) {
			if (i > 0) {
				sb.append("\\n\"\n\t\t\t+ \"");
			}
			sb.append(lines[i].replace("\t", " "));
		}
		return sb.append("\"").toString();
	}

	/**
	 * select 列表的列名（有别名取别名，去掉表别名前缀），小写
	 */
	static Map<String, String> parseColumns(String sql) {
		// Whitespace runs, line breaks included, collapse to single spaces, so the searches below
		// can look for " from " and split items on one space.
		String s = stripComments(sql).replaceAll("\\s+", " ");
		String lower = s.toLowerCase();
		int start = lower.indexOf("select ");
		if (start < 0) {
			throw new IllegalArgumentException("不是 select 语句");
		}
		start += 7;
		if (lower.startsWith("distinct ", start)) {
			start += 9;
		}
		// 顶层的 from
		int depth = 0;
		int end = -1;
		// Stops at the first " from " outside parentheses, so a from inside a subquery column does
		// not end the list; with no top-level from, the list runs to the end.
		for (int i = start; i < lower.length(); i++) {
			char c = lower.charAt(i);
			if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (depth == 0 && lower.startsWith(" from ", i)) {
				end = i;
				break;
			}
		}
		String list = end < 0 ? s.substring(start) : s.substring(start, end);
		List<String> items = new ArrayList<String>();
		depth = 0;
		int from = 0;
		// Splits on commas at depth zero only, e.g. "nvl(a, 0) qty, b" yields "nvl(a, 0) qty" and
		// "b".
		for (int i = 0; i < list.length(); i++) {
			char c = list.charAt(i);
			if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (c == ',' && depth == 0) {
				items.add(list.substring(from, i));
				from = i + 1;
			}
		}
		items.add(list.substring(from));
		Map<String, String> cols = new LinkedHashMap<String, String>();
		for (String item : items) {
			String it = item.trim();
			if (it.length() == 0) {
				continue;
			}
			String name;
			String[] words = it.split(" ");
			// With more than one word, the last word is the name, so "t.amt as total" gives total;
			// a single word loses its table prefix, so "t.id" gives id.
			if (words.length > 1) {
				name = words[words.length - 1];
			} else {
				name = it.substring(it.lastIndexOf('.') + 1);
			}
			// Quotes are removed and names lower-cased, so "BILLNO" and billno share one key: a
			// later item replaces the earlier SQL text but keeps its place.
			name = name.replace("\"", "").toLowerCase();
			if (!name.equals("*")) {
				cols.put(name, it);
			}
		}
		return cols;
	}

	private static String typeOf(String col, Class refClass) {
		// Walks the reference class and its superclasses up to Object; the first field whose name
		// matches in any case gives the type's simple name.
		for (Class c = refClass; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equalsIgnoreCase(col)) {
					return f.getType().getSimpleName();
				}
			}
		}
		// The rules are tried in order, so a column matching two rules takes the first: rateid is
		// Long, not BigDecimal, and updatetime is Date.
		if (col.endsWith("id") || col.endsWith("flag") || col.endsWith("status")) {
			return "Long";
		}
		if (col.endsWith("date") || col.endsWith("time")) {
			return "Date";
		}
		if (col.contains("qty") || col.contains("price") || col.contains("money") || col.contains("total")
				|| col.contains("amount") || col.contains("rate")) {
			return "BigDecimal";
		}
		return "String";
	}
}
