/*
 * Has reports filled on the server for the client. getJasperPrint sends a compiled report and a
 * copy of its parameters under command jasperUtil_getJasperPrint, and expects a JasperPrint back
 * under key jasperPrint, reading the message key on failure. fillReport is the server step that
 * runs the report's query on a given connection. The Printplan overload first loads the plan's
 * file.
 */
package com.meldavan.platform.common.jasper.util;

import java.io.File;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.common.printplan.domain.Printplan;

/**
 * 报表填充：客户端把报表和参数发给服务端（jasperUtil_getJasperPrint），
 * 服务端用数据库连接执行报表的查询并填充（fillReport），返回可打印的 JasperPrint
 */
public class JasperUtil {

	/** 打印方案的报表文件所在目录（相对客户端工作目录） */
	private static final String PRINTPLAN_DIR = "打印模板" + File.separator + "打印方案";

	private JasperUtil() {
	}

	/**
	 * 按打印方案的报表文件（打印模板/打印方案/文件名，.jasper 或 .jrxml）填充
	 */
	public static JasperPrint getJasperPrint(Printplan printplan, Map<String, Object> params) throws Exception {
		if (printplan == null || printplan.getFilename() == null) {
			throw new EOTException("打印方案没有报表文件");
		}
		// The file name is resolved against the client working directory under PRINTPLAN_DIR. A
		// plan without a file name fails before any lookup.
		return getJasperPrint(loadReport(new File(PRINTPLAN_DIR, printplan.getFilename())), params);
	}

	/**
	 * 由服务端执行报表的查询并填充
	 */
	public static JasperPrint getJasperPrint(JasperReport report, Map<String, Object> params) throws Exception {
		Courier reqCourier = new Courier();
		reqCourier.addObject("report", report);
		// Copying into a HashMap gives the Courier a serializable map and turns null into an empty
		// one.
		reqCourier.addObject("params", params == null ? new HashMap<String, Object>()
				: new HashMap<String, Object>(params));
		Courier respCourier = new EOTReqHelper().sendRequest(reqCourier, "eotserver", "jasperUtil_getJasperPrint");
		if (respCourier == null) {
			throw new EOTException("报表填充失败：服务端无响应");
		}
		Object jasperPrint = respCourier.getParamMap().get("jasperPrint");
		// A missing or wrongly typed reply value becomes an EOTException quoting the server's
		// message entry, which may be null.
		if (!(jasperPrint instanceof JasperPrint)) {
			throw new EOTException("报表填充失败：" + respCourier.getParamMap().get("message"));
		}
		return (JasperPrint) jasperPrint;
	}

	/**
	 * 服务端：用给定连接填充报表（报表里的 SQL 在该连接上执行）
	 */
	public static JasperPrint fillReport(JasperReport report, Map<String, Object> params, Connection connection)
			throws Exception {
		// A null parameter map becomes an empty one before filling.
		Map<String, Object> p = params == null ? new HashMap<String, Object>() : new HashMap<String, Object>(params);
		return JasperFillManager.fillReport(report, p, connection);
	}

	/** 读取编译好的 .jasper，或编译 .jrxml */
	private static JasperReport loadReport(File file) throws Exception {
		if (!file.isFile()) {
			throw new EOTException("报表文件不存在：" + file.getPath());
		}
		// The extension test ignores case, so "A.JRXML" is compiled on every call; any other name
		// is loaded as a compiled report.
		if (file.getName().toLowerCase().endsWith(".jrxml")) {
			return JasperCompileManager.compileReport(file.getPath());
		}
		return (JasperReport) JRLoader.loadObject(file);
	}
}
