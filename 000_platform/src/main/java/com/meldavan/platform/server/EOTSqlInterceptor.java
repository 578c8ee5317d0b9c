package com.meldavan.platform.server;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.EmptyInterceptor;

/**
 * 发往 H2 的 SQL 按 Oracle 的语义改写：Oracle 的 nvl(列, 0) 取第一个参数的类型（字符列仍是字符），
 * H2 取两者中较高的类型（把字符列转成数值，值为 "false" 等时出错），所以数值常量写成字符串 nvl(列, '0')，
 * 列为数值时 H2 仍得到数值
 */
public class EOTSqlInterceptor extends EmptyInterceptor {

	private static final long serialVersionUID = 1L;

	private static final Pattern NVL_NUMBER = Pattern.compile("(?i)\\bnvl\\(\\s*([a-z_][\\w.$]*)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*\\)");

	@Override
	public String onPrepareStatement(String sql) {
		return toH2(sql);
	}

	public static String toH2(String sql) {
		if (sql == null || sql.toLowerCase().indexOf("nvl(") < 0) {
			return sql;
		}
		Matcher m = NVL_NUMBER.matcher(sql);
		return m.find() ? m.replaceAll("nvl($1,'$2')") : sql;
	}
}
