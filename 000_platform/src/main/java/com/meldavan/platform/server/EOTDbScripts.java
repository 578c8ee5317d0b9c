/*
 * Runs the platform's SQL scripts from the classpath in four groups, schema files before seed
 * files. Within each group the resources are sorted by file name. Each file is read as UTF-8 and
 * split into statements at lines holding only ";;", and each statement runs with auto-commit on. A
 * failing statement is logged and counted instead of stopping the run, so run returns the total
 * number of failed statements across all files.
 */
package com.meldavan.platform.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.util.StreamUtils;

/**
 * 每次启动（Hibernate 更新表结构之后）依次执行的 SQL 脚本：db/schema.sql、db/part/*-schema.sql（按文件名）、
 * db/seed.sql、db/part/*-seed.sql。语句之间以只有 ";;" 的一行分隔。
 */
public class EOTDbScripts {

	private static final Logger log = Logger.getLogger(EOTDbScripts.class);

	/**
	 * With classpath*: a pattern collects matches from every classpath root, so several jars can
	 * each contribute a schema.sql. The order of this array is the order in which the groups run.
	 */
	private static final String[] ORDER = { "classpath*:db/schema.sql", "classpath*:db/part/*-schema.sql",
			"classpath*:db/seed.sql", "classpath*:db/part/*-seed.sql" };

	/** 执行全部脚本，返回失败的语句数 */
	public static int run(DataSource dataSource) throws SQLException, IOException {
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		int failed = 0;
		Connection con = dataSource.getConnection();
		try {
			// With auto-commit on, each statement stands alone: a failure does not undo the
			// statements that ran before it.
			con.setAutoCommit(true);
			for (String pattern : ORDER) {
				Resource[] found = resolver.getResources(pattern);
				// Sorting by file name alone makes the order independent of which classpath root a
				// file came from. The comparison is by characters, so 10-schema.sql runs before
				// 2-schema.sql. String.valueOf turns a missing file name into "null", which keeps
				// the comparator from failing.
				Arrays.sort(found, new Comparator<Resource>() {
					public int compare(Resource a, Resource b) {
						return String.valueOf(a.getFilename()).compareTo(String.valueOf(b.getFilename()));
					}
				});
				for (Resource r : found) {
					failed += runScript(con, r);
				}
			}
		} finally {
			con.close();
		}
		return failed;
	}

	private static int runScript(Connection con, Resource r) throws IOException, SQLException {
		InputStream in = r.getInputStream();
		String text;
		try {
			text = StreamUtils.copyToString(in, StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
		int failed = 0;
		int count = 0;
		Statement st = con.createStatement();
		try {
			for (String sql : split(text)) {
				count++;
				try {
					st.execute(sql);
				} catch (SQLException e) {
					failed++;
					String m = String.valueOf(e.getMessage());
					log.error(r.getFilename() + " statement " + count + " failed: "
							+ (m.indexOf("; SQL statement:") > 0 ? m.substring(0, m.indexOf("; SQL statement:")) : m));
					log.debug(sql);
				}
			}
		} finally {
			st.close();
		}
		log.info(r.getFilename() + ": " + count + " statements, " + failed + " failed");
		return failed;
	}

	static List<String> split(String text) {
		List<String> result = new ArrayList<String>();
		StringBuilder cur = new StringBuilder();
		// Both \n and \r\n line ends are accepted. The separator is trimmed before the comparison,
		// so ";;" may have surrounding spaces. Text after the last separator becomes the final
		// statement through the add call after the loop.
		for (String line : text.split("\r?\n")) {
			if (line.trim().equals(";;")) {
				add(result, cur);
				cur.setLength(0);
			} else {
				cur.append(line).append('\n');
			}
		}
		add(result, cur);
		return result;
	}

	private static void add(List<String> result, StringBuilder cur) {
		// A piece holding only "-- seed data" is dropped, while a piece with a comment line
		// followed by an insert is kept whole, comment included. Two ";;" lines in a row give an
		// empty piece; its only line is blank, so it also counts as comments only and is skipped.
		String s = cur.toString().trim();
		// 只有注释的片段不执行
		boolean onlyComments = true;
		for (String line : s.split("\n")) {
			String t = line.trim();
			if (t.length() > 0 && !t.startsWith("--")) {
				onlyComments = false;
			}
		}
		if (!onlyComments) {
			result.add(s);
		}
	}
}
