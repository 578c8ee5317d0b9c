/*
 * Fills a compiled JasperReports report sent by the client with data from the server's dataSource
 * bean and returns the filled print. Each request takes one connection and closes it in finally,
 * whether the fill succeeds or throws. A null params map is replaced by an empty one.
 */
package com.meldavan.platform.server.action;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.jasperreports.engine.JasperReport;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import com.meldavan.platform.common.jasper.util.JasperUtil;
import com.meldavan.platform.server.service.EOTService;

/**
 * 报表填充：jasperUtil_getJasperPrint（report、params -> jasperPrint），用服务端数据库连接填数
 */
@Component("jasperUtilAction")
public class JasperUtilAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(JasperUtilAction.class);

	public EOTService service;

	@Autowired
	@Qualifier("dataSource")
	private transient DataSource dataSource;

	/** 报表不经服务层 */
	@Override
	public EOTService getService() {
		return service;
	}

	public void getJasperPrint() {
		Map<String, Object> params = (Map<String, Object>) getParamFromReq("params");
		try {
			// getConnection sits inside the outer try, so a failure to obtain a connection is also
			// returned through failed().
			Connection con = dataSource.getConnection();
			try {
				getRespCourier().getParamMap().put("jasperPrint", JasperUtil.fillReport((JasperReport) getParamFromReq("report"),
						params == null ? new HashMap<String, Object>() : params, con));
			} finally {
				con.close();
			}
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			logger.error("getJasperPrint", e);
			failed(null, analyzeException(e));
		}
	}
}
