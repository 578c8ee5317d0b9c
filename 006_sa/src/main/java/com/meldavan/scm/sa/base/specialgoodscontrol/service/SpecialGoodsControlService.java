/*
 * Runs the server-side confirm and unconfirm of control records inside a Spring transaction, using
 * the dao qualified as specialGoodsControlDao. Each call locks the row, reloads it, and decides
 * from the stored status, not from the status sent by the client.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControl;
import com.meldavan.scm.sa.service.SaService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 特殊商品控制服务类
 **/
@Service("specialGoodsControlService")
@Transactional
public class SpecialGoodsControlService extends SaService {

	/**
	 * dao
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("specialGoodsControlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	/**
	 * Generic entry point that takes an untyped entity; it expects a SpecialGoodsControl and
	 * returns the params map it was given, unchanged.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		SpecialGoodsControl specialGoodsControl= (SpecialGoodsControl)entity;
		confirm(specialGoodsControl);
		return params;
	}
	
	
	public SpecialGoodsControl confirm(SpecialGoodsControl specialGoodsControl) throws Exception{

		specialGoodsControl.getUsestatus();
		Long id=specialGoodsControl.getSeqid();

		// The select ... for update locks the row until the transaction ends, so concurrent
		// confirm and unconfirm calls on one record run one after another.
		String sql = new StringBuilder("select * from SA_SPEGOODS_CONTROL where seqid=")
				.append(id).append(" for update ").toString();
		getDao().executeSelect(sql);
		specialGoodsControl=(SpecialGoodsControl)getDao().findByPK(SpecialGoodsControl.class,"seqid",id);
		// The status is unboxed to long, so a record whose stored status is null throws
		// NullPointerException here.
		long dbstate=specialGoodsControl.getUsestatus();

		// Status 1 becomes 2 and status 2 is refused with an exception; any other status is
		// written back unchanged.
		if(dbstate==1){
			specialGoodsControl.setUsestatus((long) 2);
		}else if(dbstate==2){
			throw new EOTException("此条数据已经是正式状态");
		}
		getDao().update(specialGoodsControl);

		return specialGoodsControl;
	}
	
	public SpecialGoodsControl unconfirm(SpecialGoodsControl specialGoodsControl) throws Exception{
		specialGoodsControl.getUsestatus();
		Long id=specialGoodsControl.getSeqid();
		String sql = new StringBuilder("select * from SA_SPEGOODS_CONTROL where seqid=")
				.append(id).append(" for update ").toString();
		getDao().executeSelect(sql);
		specialGoodsControl=(SpecialGoodsControl)getDao().findByPK(SpecialGoodsControl.class,"seqid",id);
		long dbstate=specialGoodsControl.getUsestatus();
		// Mirror of confirm: 2 becomes 1, 1 is refused, and any other value is saved as it is.
		if(dbstate==2){
			specialGoodsControl.setUsestatus((long) 1);
		}else if(dbstate==1){
			throw new EOTException("此条数据已经是临时状态");
		}
		getDao().update(specialGoodsControl);
		return specialGoodsControl;
	}
}
