/*
 * Guards saves and drives the status changes of supplier detail rows through the DAO wired as
 * suSupplyerDtlDao, inside Spring transactions. invalid moves a row from SuConUsestatus.INITIAL to
 * -1. confirm moves it from 0 to 1, stamping the server date and the current employee. unconfirm
 * moves it from 1 back to 0 and clears both stamps. Each change reloads the row by supplydtlid and
 * decides on the stored status, not on the passed object.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suSupplyerDtlService")
@Transactional
public class SuSupplyerDtlService extends PubService {

	Logger logger = Logger.getLogger(SuSupplyerService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("suSupplyerDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Before a save, a stored detail is refused when its usestatus is not 0. It is also refused
	 * when wf_status is set and not 3, so wf_status null or 3 passes. usestatus must be non-null,
	 * because equals is called on it. Other entity types pass unchecked.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof SuSupplyerDtl) {
			SuSupplyerDtl suSupplyerDtl = (SuSupplyerDtl) dbEntity;

			Long usestatus = suSupplyerDtl.getUsestatus();
			Long attacherman = suSupplyerDtl.getInputmanid();
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}

			Long wf_status = suSupplyerDtl.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)){
			if (!wf_status.equals(3L)) {
				throw new EOTException("已经送审，不能对其修改");
			}}
		}
	}
	
	public SuSupplyerDtl invalid(SuSupplyerDtl sucondtl) throws Exception{
		// Only the passed key is used; the status check and the update both act on the copy read
		// through findByPKWithLock.
		SuSupplyerDtl newSuConDtl = (SuSupplyerDtl)this.getDao().findByPKWithLock(SuSupplyerDtl.class, "supplydtlid", sucondtl.getSupplydtlid());
		Long dtlusestatus = newSuConDtl.getUsestatus();
		if(dtlusestatus.equals(SuConUsestatus.INITIAL)){
			newSuConDtl.setUsestatus(-1L);
			this.getDao().update(newSuConDtl);
		}else{
			throw new EOTException("状态异常，不能作废。");
		}
		
		return newSuConDtl;
		
	}

	/**
	 * Confirms the detail; refused when another detail already has the same goods in formal state.
	 */
	public SuSupplyerDtl confirm(SuSupplyerDtl suSupplyerDtl) throws Exception {
		Long id = suSupplyerDtl.getSupplydtlid();
		Long docid = suSupplyerDtl.getSupplyid();
		
		String sql = "select * from bd_supplyer_dtl where supplydtlid=" + id;

		this.getDao().executeSelect(sql);

		suSupplyerDtl = (SuSupplyerDtl) this.getDao().findByPK(
				SuSupplyerDtl.class, "supplydtlid", id);

		Long dbstate = suSupplyerDtl.getUsestatus();
		Long goodsid = suSupplyerDtl.getGoodsid();
		// Rows come back when supplier docid has a detail for this goods and some detail of that
		// goods, under any supplier, has usestatus 1. For example, if goods 7 is formal anywhere,
		// confirming supplier 5's goods-7 detail is refused. docid comes from the passed object
		// and goodsid from the reloaded row. This check runs before the status check, so an
		// already formal row gets this message.
		String sql1 = " select supplyid from bd_supplyer_dtl t where t.supplyid="+docid+" and exists (select 1 from bd_supplyer_dtl t1 where t1.goodsid=t.goodsid and t1.usestatus=1 and t1.goodsid="+goodsid+")";

		EOTMap map1 = new EOTMap();
		List marginscaleList = dao.executeSelect(sql1, map1);
		if(marginscaleList != null && marginscaleList.size() != 0 ){
			throw new EOTException("其他政策已存在某品种是正式状态");
		}
		
		// dbstate is unboxed for these comparisons. A status other than 0 or 1 skips both
		// branches, and the row is still written back unchanged.
		if (dbstate == 1) {
			throw new EOTException("此条数据已经是正式状态");
		} else if (dbstate == 0) {
			suSupplyerDtl.setUsestatus(1L);
			suSupplyerDtl.setConfirmdate(getServerDate());
			suSupplyerDtl.setConfirmmanid(getErpServerUser().getEmployeeId());

		}

		this.getDao().update(suSupplyerDtl);
		return suSupplyerDtl;
	}

	public SuSupplyerDtl unconfirm(SuSupplyerDtl suSupplyerDtl)
			throws Exception {
		Long id = suSupplyerDtl.getSupplydtlid();

		// The for update select locks the row in the surrounding transaction before findByPK reads
		// it, so the status check and update act on a locked row.
		String sql = "select * from bd_supplyer_dtl where supplydtlid=" + id
				+ " for update ";

		this.getDao().executeSelect(sql);

		suSupplyerDtl = (SuSupplyerDtl) this.getDao().findByPK(
				SuSupplyerDtl.class, "supplydtlid", id);

		Long dbstate = suSupplyerDtl.getUsestatus();

		if (dbstate != 1) {
			throw new EOTException("非正式状态不允许回退");
		}

		// Rolling back clears the employee and date that confirm set, leaving usestatus 0, which
		// checkCanSave requires before an edit.
		suSupplyerDtl.setUsestatus(0L);
		suSupplyerDtl.setConfirmmanid(null);
		suSupplyerDtl.setConfirmdate(null);
		this.getDao().update(suSupplyerDtl);
		return suSupplyerDtl;
	}

}
