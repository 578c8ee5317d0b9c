/*
 * Serves the YM_SASU_HIGH_RECORD sales and supply high-price records. It guards saves, moves
 * records between the temporary state (usestatus 0) and the confirmed state (1), hands temporary
 * records to the database procedure SP_YM_SASUHIGHRECORD and adds received money into rectotal.
 * Every method loads or updates entities through the injected dao. Because the class is
 * transactional, the updates of confirm, unconfirm and genYmSarec join the surrounding
 * transaction. createdef instead runs its procedure on a connection taken directly from the data
 * source, which it commits itself.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmInfoTemp;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售月度高价数据(YM_SASU_HIGH_RECORD)服务类
 */
@Service("ymSasuhighrecordService")
@Transactional
public class YmSasuhighrecordService extends PubService {

	Logger logger = Logger.getLogger(YmSasuhighrecordService.class);
    private EOTDao dao;


    @Override
	public EOTDao getDao(){
		return dao;
	}
    /**
     * Spring injects the dao bean qualified ymSasuhighrecordDao; getDao returns it wherever the
     * base class asks for the dao.
     */
    @Autowired
	@Qualifier("ymSasuhighrecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

    /**
     * Refuses a save when the stored record is not temporary (usestatus other than 0), or when
     * wf_status is set to anything but 3; a null wf_status passes. Entities that fail the
     * instanceof test are not checked at all.
     */
    @Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
    	if(dbEntity instanceof YmSasuhighrecord){
			YmSasuhighrecord ymSasuhighrecord = (YmSasuhighrecord)dbEntity;
			Long usestatus = ymSasuhighrecord.getUsestatus();
			ymSasuhighrecord.getInputmanid();
			if(!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = ymSasuhighrecord.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)){
				if(!wf_status.equals(3L)){
					throw new EOTException( "已经送审，不能对其修改");
				}
			}
		}
        
    }
    
	/**
	 * Only sasurecordid is taken from the argument; the record is reloaded from the database.
	 * Example: a stored usestatus 0 becomes 1, with the server date and the current user's
	 * employee id as confirmer; a stored 1 throws; any other value is written back unchanged.
	 */
	public YmSasuhighrecord confirm(YmSasuhighrecord ymSasuhighrecord) throws Exception{
		Long id = ymSasuhighrecord.getSasurecordid();
		String sql = "select * from YM_SASU_HIGH_RECORD where sasurecordid="+id;
		getDao().executeSelect(sql);
		ymSasuhighrecord = (YmSasuhighrecord)getDao().findByPK(YmSasuhighrecord.class, "sasurecordid",id);
		Long dbstate = ymSasuhighrecord.getUsestatus();
		if(dbstate.longValue()==1){
			throw new EOTException("此条数据已经是正式状态");
		}
		if(dbstate.longValue()==0){
			ymSasuhighrecord.setUsestatus(1L);
			ymSasuhighrecord.setConfirmdate(getServerDate());
			ymSasuhighrecord.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(ymSasuhighrecord);
		return ymSasuhighrecord ;
	}

	public YmSasuhighrecord unconfirm(YmSasuhighrecord ymSasuhighrecord) throws Exception{
		Long id = ymSasuhighrecord.getSasurecordid();
		// for update locks the row until the transaction ends, so another transaction changing the
		// same record waits until this one finishes.
		String sql = "select * from YM_SASU_HIGH_RECORD where sasurecordid="+id+" for update ";
		getDao().executeSelect(sql);
		ymSasuhighrecord = (YmSasuhighrecord)getDao().findByPK(YmSasuhighrecord.class, "sasurecordid",id);
		ymSasuhighrecord.getUsestatus();
		// The record is returned to temporary whatever its current state, with the confirmer and
		// date cleared and the back, extract and promotion prices and amounts zeroed.
		ymSasuhighrecord.setUsestatus(0L);
		ymSasuhighrecord.setConfirmmanid(null);
		ymSasuhighrecord.setConfirmdate(null);
		ymSasuhighrecord.setSubackmoney(BigDecimal.ZERO);
		ymSasuhighrecord.setSabackmoney(BigDecimal.ZERO);
		ymSasuhighrecord.setSubackprice(BigDecimal.ZERO);
		ymSasuhighrecord.setSabackprice(BigDecimal.ZERO);
		ymSasuhighrecord.setExtract(BigDecimal.ZERO);
		ymSasuhighrecord.setExtract_money(BigDecimal.ZERO);
		ymSasuhighrecord.setPromotion_fee(BigDecimal.ZERO);
		ymSasuhighrecord.setPromotion_fee_money(BigDecimal.ZERO);
		getDao().update(ymSasuhighrecord);
		
		return ymSasuhighrecord ;
	}
	
	/**
	 * 对临时状态的记录调用存储过程SP_YM_SASUHIGHRECORD进行处理
	 */
	public Map createdef(EOTEntity oldEntity) throws Exception{
		Map returnmap = new HashMap();
		YmSasuhighrecord ymSasuhighrecord = (YmSasuhighrecord)oldEntity;
		Long sasurecordid = ymSasuhighrecord.getSasurecordid();
		java.lang.String sql = "select * from YM_SASU_HIGH_RECORD t where t.sasurecordid = :sasurecordid";
		EOTMap map = new EOTMap();
		map.put("sasurecordid", sasurecordid);
		// The row is read with a bound parameter. If it is found, its sasurecordid is used;
		// otherwise the passed id is kept for the load below.
		List list = dao.executeSelect(sql, map);
		if(list!=null&&list.size()>0){
			map = (EOTMap) list.get(0);
			sasurecordid = map.getLong("sasurecordid");
		}
		ymSasuhighrecord =  (YmSasuhighrecord)getDao().findByPK(YmSasuhighrecord.class, "sasurecordid", sasurecordid);
		// A null usestatus counts as temporary (0), so such a record is accepted.
		Long usestatus2 = ymSasuhighrecord.getUsestatus() == null?0L:ymSasuhighrecord.getUsestatus();
		if(usestatus2!=0){
			throw new EOTException("选中数据不是临时状态");
		}
		CallableStatement call = null;
		Connection conn = null;
		conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
		java.lang.String sqlStr1 = "{call SP_YM_SASUHIGHRECORD(?,?)}";
		call = conn.prepareCall(sqlStr1);
		// The procedure takes the record id as input and returns a status text in the second
		// parameter. Only the exact success text is accepted; any other text is thrown as the
		// error message.
		call.setLong(1, sasurecordid);
		call.registerOutParameter(2, Types.VARCHAR);
		call.execute();
		String name = call.getString(2);
		System.out.println(name);
		if(!name.equals("处理成功")){
			throw new EOTException(name);
		}
		call.close();
		conn.commit();
		// The entity in the map was loaded before the procedure ran and is not reloaded, so it
		// shows the values from before the procedure.
		returnmap.put("ymSasuhighrecord", ymSasuhighrecord);
		returnmap.put("name", name);
		return returnmap ;
	}

	/**
	 * Adds the received money from ymInfoTemp to the record's rectotal, but only when the record's
	 * dbStatus equals EOTSTATUS_SAVED; otherwise the record is returned untouched. A saved record
	 * needs both recdate and recmoney. Example: a rectotal of 100 and a recmoney of 25 give 125,
	 * written back through dao.update.
	 */
	public YmSasuhighrecord genYmSarec(YmSasuhighrecord saPro, YmInfoTemp ymInfoTemp) {
		//校验ym_sasu_high
		YmSasuhighrecord ymSasu = saPro;
		if(ObjectHelper.isNULL(saPro)){
			throw new RuntimeException("对应的流向没有找到！");
		}
		Date recdateStr = ymInfoTemp.getRecdateStr();
		BigDecimal recmoney = ymInfoTemp.getRecmoney();
		BigDecimal rectotal = ymSasu.getRectotal();
		if(saPro.getDbStatus()==EOTConstant.EOTSTATUS_SAVED.longValue()){
			if(recdateStr==null||recmoney==null||recdateStr.equals("")){
				throw new RuntimeException("数据录入错误！");
			}
			ymSasu.setRectotal(rectotal.add(recmoney));
			dao.update(ymSasu);
		}
		
		return ymSasu;
	}
}
