/*
 * Keeps the lifecycle of oa_empsta rows, which link an employee to a station and a department.
 * confirm locks one row, reloads it and moves its userstate from 1 to 2, and it refuses rows
 * already at 2. findforsamestation looks for a row with the same employee, station and partdeptid,
 * and reports the outcome in a map with result and message keys. The base service reaches the data
 * through getDao, which returns the EOTDao that Spring injects through setDao.
 */
package com.meldavan.scm.pub.oa.frame.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.frame.domain.Empsta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * the ser of Empsta
 * 设置数据库连接的 EOTDao
 * 根据set方法确定变量的类型
 */
//一定要设置名字
@Service("empstaService")
@Transactional
public class EmpstaService extends AbstractEOTService{

	/*配置日志打印*/
	Logger logger = Logger.getLogger(EmpstaService.class);
	
	/**
	 * Set once by Spring through setDao and handed to the base service by getDao.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("empstaDao")
	// 一定要设置，如果是多数据源的话，那么要autowire 到这里才行
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 更改用户地位的方法
	 * @param empsta
	 * @return
	 * @throws Exception
	 */
	public Empsta confirm(Empsta empsta) throws Exception{
		//加排他锁
		Long id = empsta.getEmpstaid();
		// The select ... for update locks this row inside the class-level transaction, so no other
		// transaction can change userstate between the read below and the update.
		String sql = "select * from oa_empsta where empstaid="+id+" for update ";
		getDao().executeSelect(sql);
		//查询锁住后的数据
		empsta = (Empsta)getDao().findByPK(Empsta.class,"empstaid",id);
		//修改状态
		Long dbstate=empsta.getUserstate();
		// Only state 1 is written, as 2. State 2 throws, and any other value returns the reloaded
		// entity with no update.
		if(dbstate.longValue()==1L){
			//说明是初始态，可以修改
			empsta.setUserstate(2L);
			getDao().update(empsta);
		}else if(dbstate.longValue()==2L){
			//说明是正式态，不能被修改
			throw new EOTException("此条数据已经是正式状态");
		}
		//返回一个修改后的数据对象
		return empsta;
	}

	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		super.beforeSaveEntity(entity);
	}

	/**
	 * The map must hold Long values under employeeid, stationid and partdeptid, or the casts fail.
	 * On a match the result is "false" plus a message, and with no match the result is "true" with
	 * no message key.
	 */
	public Map findforsamestation(Map map) throws Exception{
		Map returnmap = new HashMap();
		String message = "";
		String result = "";
		Long employeeid = (Long)map.get("employeeid");
		Long stationid = (Long)map.get("stationid");
		Long partdeptid = (Long)map.get("partdeptid");

		EOTMap eotmap=new EOTMap();
		eotmap.put("partdeptid", partdeptid);
		eotmap.put("stationid", stationid);
		eotmap.put("employeeid", employeeid);
		
		// The named parameters are bound from eotmap. for update also locks any matching rows
		// until the transaction ends.
		String sql = "select * from oa_empsta where employeeid=:employeeid and stationid=:stationid and partdeptid =:partdeptid for update";
		List<EOTMap> selectforsamestationList = dao.executeSelect(sql, eotmap);
		// A null list and an empty list both count as no existing record.
		if(selectforsamestationList!=null&&selectforsamestationList.size()!=0){
			result="false";
			message="此条记录已经存在";
			returnmap.put("result", result);
			returnmap.put("message", message);
		}else{
			result="true";
			returnmap.put("result", result);
		}
		return returnmap;
	}
	
	
}
