/*
 * Guards the status lifecycle of goods rows in bd_goods, reached through the DAO injected as
 * suGoodsDao: usestatus 0 is temporary, 1 is formal. Saves are allowed only on unsubmitted or
 * returned temporary rows. confirm turns 0 into 1 and records the confirmer and date, and
 * unconfirm turns 1 back into 0 and clears them. Both reload the row by goodsid and decide from
 * the stored state, inside the class-level transaction.
 */
package com.meldavan.scm.su.base.bdsu.sugoods.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods;
import com.meldavan.scm.su.base.bdsu.susupplyer.service.SuSupplyerService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suGoodsService")
@Transactional
public class SuGoodsService extends PubService {

	Logger logger = Logger.getLogger(SuSupplyerService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 判断是否可保存：只有临时状态且未送审（或已退回）的数据才能修改
	 * @param dbEntity 数据库中的实体
	 * @param tmpTarget 待保存的实体
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		// Decides from dbEntity, the stored copy, never from tmpTarget; entities that are not
		// SuGoods pass unchecked.
		if (dbEntity instanceof SuGoods) {
			SuGoods saCustomerinfodoc = (SuGoods)dbEntity;
			Long usestatus = saCustomerinfodoc.getUsestatus();
			Long inputmanid = saCustomerinfodoc.getInputmanid();
			if (!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = saCustomerinfodoc.getWf_status();
			// A null wf_status (never submitted) or 3 (the returned state) passes; for example,
			// wf_status 1 throws.
			if(!(ObjectHelper.isNULL(wf_status)||wf_status.equals(3L))){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	/**
	 * 确认后操作
	 * @param saCustomerinfodoc
	 * @throws Exception
	 */
	public SuGoods confirm(SuGoods saCustomerinfodoc)throws Exception{
		Long id = saCustomerinfodoc.getGoodsid();
		String sql="select * from bd_goods where goodsid="+id;
		getDao().executeSelect(sql);
		// The argument is replaced by the freshly loaded row, so the caller's other field edits
		// are not written.
		saCustomerinfodoc = (SuGoods)getDao().findByPK(SuGoods.class,"goodsid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		if (dbstate == 1){
			throw new EOTException("此条数据已经是正式状态");
		}else if (dbstate == 0){
			//确认动作转为正式状态
			saCustomerinfodoc.setUsestatus(1L);
			//补充确认人 、确认时间
			saCustomerinfodoc.setConfirmdate(getServerDate());
			saCustomerinfodoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}
	/**
	 * 反确认后操作
	 * @param saCustomerinfodoc
	 * @throws Exception
	 */
	public SuGoods unconfirm(SuGoods saCustomerinfodoc)throws Exception{
		Long id = saCustomerinfodoc.getGoodsid();
		// FOR UPDATE locks the row until the transaction ends, so two concurrent unconfirms of one
		// goodsid run one after the other.
		String sql = "select * from bd_goods where goodsid=" + id +" for update ";
		getDao().executeSelect(sql);
		saCustomerinfodoc = (SuGoods) getDao()
				.findByPK(SuGoods.class, "goodsid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		if(dbstate != 1){
			throw new EOTException("非正式状态不允许回退");
		}else {
			//反确认动作转为临时状态
			saCustomerinfodoc.setUsestatus(0L);
			//清除确认人 、确认时间
			saCustomerinfodoc.setConfirmmanid(null);
			saCustomerinfodoc.setConfirmdate(null);
		}
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}
}
