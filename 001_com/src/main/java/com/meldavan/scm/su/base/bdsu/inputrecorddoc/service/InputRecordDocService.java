/*
 * Drives one record (keyed by recordid) through its usestatus states, where 0 is temporary and 1
 * is confirmed. confirm moves a record from 0 to 1 and stamps the confirm date and confirming
 * employee. unconfirm moves it from 1 back to 0 and clears those stamps. createdef requires state
 * 0 (a null state counts as 0) and hands the record id to a stored procedure, which turns the
 * temporary data into usable data. Each method uses the passed entity only for its id and reloads
 * the record with findByPK before checking its state, so the stored state decides the outcome.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer;
import com.meldavan.scm.su.base.bdsu.susupplyer.service.SuSupplyerService;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("inputRecordDocService")
@Transactional
public class InputRecordDocService extends PubService{
	Logger logger = Logger.getLogger(SuSupplyerService.class);
	/**
	 * Injected through setDao as the inputRecordDocDao bean and returned by the getDao override.
	 */
	private EOTDao dao;


    @Override
	public EOTDao getDao() {
	    return dao;
    }

	@Autowired
    @Qualifier("inputRecordDocDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

	/**
	 * Save guard: it rejects changes to a stored record unless usestatus is 0. If wf_status is
	 * set, it must also be 3; a null wf_status passes.
	 */
	@Override
    protected  void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget){
		if (dbEntity instanceof InputRecordDoc) {
			InputRecordDoc saCustomerinfodoc = (InputRecordDoc) dbEntity;

			Long usestatus = saCustomerinfodoc.getUsestatus();
			Long inputmanid = saCustomerinfodoc.getInputmanid(); //登记人id
			if (!usestatus.equals((long) 0)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = saCustomerinfodoc.getWf_status();
			if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals((long) 3))
				throw new EOTException("已经送审，不能对其修改");
		}
    }

	/**
	 * 确定
	 */
	public InputRecordDoc confirm(InputRecordDoc saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getRecordid();
		
		// This lookup has no for update, unlike the one in unconfirm, so the row is not locked
		// before the state check.
		String sql = "select * from bd_supplyergoods_doc where recordid=" + id;
		getDao().executeSelect(sql);
		
		// Reloads the record so the state check uses the database value, not whatever the client
		// sent.
		saCustomerinfodoc = (InputRecordDoc)getDao().findByPK(InputRecordDoc.class, "recordid", id);

		Long dbstate = saCustomerinfodoc.getUsestatus();
		//0--临时保存
		//1--已经正式入库
		if (dbstate == 1) {
			throw new EOTException("此条数据已经是正式状态");
		}
		// Only state 0 gets stamped. Any value other than 0 or 1 reaches update unchanged.
		if (dbstate == 0) {
			saCustomerinfodoc.setUsestatus((long) 1);
			saCustomerinfodoc.setConfirmdate(getServerDate());//确定日期
			saCustomerinfodoc.setConfirmmanid(getErpServerUser().getEmployeeId());//确定人id
		}

		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}

	/**
	 * 取消确定
	 */
	public InputRecordDoc unconfirm(InputRecordDoc saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getRecordid();
		
		// The for update clause locks the row until the transaction ends, so a second unconfirm on
		// the same record waits here and then sees the reset state.
		String sql = "select * from bd_supplyergoods_doc where recordid=" + id + " for update ";
		getDao().executeSelect(sql);
		
		saCustomerinfodoc = (InputRecordDoc)getDao().findByPK(InputRecordDoc.class, "recordid", id);

		Long dbstate = saCustomerinfodoc.getUsestatus();
		//0--临时保存
		//1--已经正式
		if (dbstate != 1) {
			throw new EOTException("非正式状态不允许回退");
		}
		if (dbstate == 1) {
			saCustomerinfodoc.setUsestatus( (long) 0);
			saCustomerinfodoc.setConfirmmanid(null);
			saCustomerinfodoc.setConfirmdate(null);
		}

		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}

	/**
	 * 请求将临时数据生成正式数据并可供拉单
	 */
	public Map createdef(EOTEntity oldEntity) throws Exception {
		Map returnmap=new HashMap();
		InputRecordDoc inputRecordDoc = (InputRecordDoc) oldEntity;
		Long recordid=inputRecordDoc.getRecordid();
		// Named parameter, bound from the EOTMap below.
		String sql="select * from bd_supplyergoods_doc t where t.recordid = :recordid";
		EOTMap map=new EOTMap();
		map.put("recordid",recordid);
		List list=dao.executeSelect(sql,map);
		// If the row exists, its recordid replaces the caller's. If not, the caller's id is passed
		// on to findByPK.
		if (list!=null&&list.size()>0){
			map=(EOTMap)list.get(0);
			recordid=map.getLong("recordid");
		}
		inputRecordDoc= (InputRecordDoc)getDao().findByPK(InputRecordDoc.class, "recordid", recordid);
		Long usestatus= inputRecordDoc.getUsestatus()==null?0:inputRecordDoc.getUsestatus();
		if (usestatus!=0){
			throw new EOTException("选中数据不是临时状态");
		}

		CallableStatement call = null;
		Connection conn = null;
		// The connection comes straight from the data source behind the session factory, so the
		// procedure runs on its own connection.
		conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
		String name;
		try {
			// The procedure takes the record id as input and returns a VARCHAR status message as
			// output.
			String sqlStr1 = "{call SP_ZX_BDSUPPLYGOODS_RECORD(?,?)}";
			call = conn.prepareCall(sqlStr1);
			call.setLong(1, recordid);
			call.registerOutParameter(2, Types.VARCHAR);
			call.execute();
			name = call.getString(2);
			System.out.println(name);
			// Any message other than the success text becomes the exception message shown to the
			// user.
			if (!name.equals("处理成功")){
				throw new EOTException(name);
			}
			call.close();
			// Commits the procedure's work on this connection.
			conn.commit();
		} finally {
			// the connection is taken straight from the data source, so it must be released here
			conn.close();
		}
		// The returned entity is the one loaded before the procedure ran, so any changes the
		// procedure made are not reflected in it.
		returnmap.put("inputRecordDoc",inputRecordDoc);
		returnmap.put("name",name);

		return returnmap;
	}
}
