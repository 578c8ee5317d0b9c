/*
 * Transactional Spring service for print points that uses the autoPrintDao bean and adds
 * getSqlResults. That method builds a select from a column, a table and a where-condition, runs it
 * through the DAO and joins the chosen column's values into one comma-separated string.
 */
package com.meldavan.scm.pub.print.autoprint.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoPrintService")
@Transactional
public class AutoPrintService extends PubService {
	
	Logger logger = Logger.getLogger(AutoPrintService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("autoPrintDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 通过表格在sql语句公式中的字段名 ，触发条件和表格名字
	 * 该sql字段名
	 * 触发条件
	 * 表格名字
	 */
	public String getSqlResults(String incolname,String tablename,String sqlrules) throws Exception{
		// When ObjectHelper.isNULL reports any of the three arguments, the result is the empty
		// string and no query runs.
		if(ObjectHelper.isNULL(incolname)||ObjectHelper.isNULL(tablename)||ObjectHelper.isNULL(sqlrules))
		{
		return "";
		}
		// The arguments are joined verbatim; for example code, t and a=1 give select code from t
		// where a=1.
		String sql="select "+ incolname +" from "+ tablename +" where "+ sqlrules;
		System.out.println(sql);
		String results = "";
		List<Map> list = getDao().executeSelect(sql);
		int i = 0;
		if (list != null && list.size() > 0) {
			for (Map map : list) {
				// The counter is tested before it increments, so rows 0 to 900 are joined and the
				// 902nd row, checked as 901 > 900, returns the first 901 values.
				if(i++ >900){
					return results;
				}
				// The value is read from each row map under the incolname key via PubService's
				// getMapValueToString.
				String result = getMapValueToString(map, incolname);
				// Only the first value is taken without a leading comma, so values a, b and c
				// become a,b,c.
				if (results.length() > 0) {
					//在这里可以设置字符串的拼接方式，逗号或者是分号
					results = results +","+result;
				} else {
					results = result;
				}
			}
		} else {
			return results;
		}
		return results;
	}
	
}
