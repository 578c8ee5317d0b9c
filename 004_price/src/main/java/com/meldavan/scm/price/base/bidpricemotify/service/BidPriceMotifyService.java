/*
 * Saves a bid price change request and carries it through approval. A save goes through the
 * inherited save first. afterSave then rejects the change if the same detail line already has a
 * pending BidPriceMotifyApp, writes a history row copied from the current BidPriceDtl, creates a
 * pending approval record and tries to start a workflow on it. Last, it stamps the change row and
 * the history row with the pending flag and the approval id. approve reloads the approval record
 * under lock, records the decision, copies the mapped result onto both rows, and only when that
 * result equals 4 writes the new price into BidPriceDtl.
 */
package com.meldavan.scm.price.base.bidpricemotify.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotifyHis;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bidPriceMotifyService")
@Transactional
public class BidPriceMotifyService extends PriceService {

	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("bidPriceMotifyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
		// The inherited save runs first, so the change row already has its pkid when afterSave
		// builds the links to it.
		EOTEntity retEntity = super.saveAndRetEntity(entity);
		return afterSave(retEntity);
	}
	
	private EOTEntity afterSave(EOTEntity retEntity) throws Exception {
		BidPriceMotify bidPriceMotify = (BidPriceMotify) retEntity;
		
		String hql = new StringBuilder("from ").append(BidPriceMotifyApp.class.getName())
				.append(" as o ").append(" where o.biddtlid=:biddtlid ")
				.append(" and o.approvestatus=:approvestatus ").toString();
		
		Map params = new HashMap();
		params.put("biddtlid", bidPriceMotify.getBiddtlid());
		params.put("approvestatus",IGspConsts.APPROVE_STATUS_PENDING);

		List<BidPriceMotifyApp> approveList = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql,
				params, BidPriceMotifyApp.class);
		// A pending approval for the same biddtlid blocks a second change. The exception
		// propagates out of saveAndRetEntity after the inherited save has already run.
		if (!ObjectHelper.isNULL(approveList)) {
			throw new EOTException("存在没有审批完成的修改记录，不允许再次修改！");
		}
		
		// The history row must be saved before the approval record is built, because the record
		// stores the history pkid as motifyhisid.
		BidPriceMotifyHis bidPriceMotifyHis = genModifyhis(bidPriceMotify);

		//生成审批记录
		BidPriceMotifyApp bidPriceMotifyApp = new BidPriceMotifyApp();
		bidPriceMotifyApp.setGoodsid(bidPriceMotify.getGoodsid());
		bidPriceMotifyApp.setBiddtlid(bidPriceMotify.getBiddtlid());
		bidPriceMotifyApp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		bidPriceMotifyApp.setInputmanid(
				this.getErpServerUser().getEmployeeId());
		bidPriceMotifyApp.setCredate(dao.getServerSysDate());
		bidPriceMotifyApp.setMotifyhisid(bidPriceMotifyHis.getPkid());
		bidPriceMotifyApp.setMotifyid(bidPriceMotify.getPkid());		
		bidPriceMotifyApp.setApprovestatus(IGspConsts.APPROVE_STATUS_PENDING);
		bidPriceMotifyApp.setNewprice(bidPriceMotify.getPrice());
		bidPriceMotifyApp.setOldprice(bidPriceMotify.getOldprice());
		this.dao.save(bidPriceMotifyApp);

		Map propertyMap = new HashMap();
		propertyMap.put("wf_view", "bidPriceMotifyAppView");
		propertyMap.put("wf_endevent", "approve");

		EntityProperty property = new EntityProperty(
				BidPriceMotifyApp.class, "approveid", "中标价修改审批流");
		// notNeedApp becomes true only when startWorkflow returns true. If startWorkflow returns
		// false or throws, the flag stays false: the exception is only printed and the save goes
		// on.
		boolean notNeedApp = false;
		try {
			boolean startWorkflow = this.startWorkflow(bidPriceMotifyApp,
					property, propertyMap);
			if (startWorkflow) {
				notNeedApp = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		bidPriceMotify.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
		// approveid is read from the approval record after startWorkflow has run, so the change
		// row and the history row get whatever value the record holds at that point.
		bidPriceMotify.setApproveid(bidPriceMotifyApp.getApproveid());
		if(notNeedApp){
			// eot_result is 2 when startWorkflow returned true and 1 otherwise; the message
			// differs to match.
			bidPriceMotify.setEot_message("修改中标价成功");
			bidPriceMotify.setEot_result(2);
		}else{
			bidPriceMotify.setEot_message("修改中标价已经送审,审批后生效！！");//返回提示信息
			bidPriceMotify.setEot_result(1);//返回提示信息类型
		}
		this.dao.update(bidPriceMotify);
		bidPriceMotifyHis.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
		bidPriceMotifyHis.setApproveid(bidPriceMotifyApp.getApproveid());
		this.dao.update(bidPriceMotifyHis);
		
		return bidPriceMotify;
	}
	
	

	/**
	 * 生成历史记录
	 */
	public BidPriceMotifyHis genModifyhis(BidPriceMotify bidPriceMotify) {
		//生成修改履历
		// 根据BidPriceMotify 的biddtlid 查询
		// bidPriceDtl对象的值作为修改履历对象的值
		Long biddtlid = bidPriceMotify.getBiddtlid();
		// The history copies the price and goods of the detail line as they are before approval.
		// No detail row for the given biddtlid raises an EOTException.
		BidPriceDtl bidPriceDtl = (BidPriceDtl) this.getDao().findByPK(BidPriceDtl.class, "biddtlid", biddtlid);
		if(bidPriceDtl==null){
			throw new EOTException("没有找到中标价管理细单 ID为："+biddtlid);
		}
		BidPriceMotifyHis bidPriceMotifyHis = new BidPriceMotifyHis();
		bidPriceMotifyHis.setGoodsid(bidPriceDtl.getGoodsid());
		bidPriceMotifyHis.setPrice(bidPriceDtl.getPrice());
		getDao().save(bidPriceMotifyHis);
		return bidPriceMotifyHis;
	}
	
	
	/**
	 * 审批业务
	 */
	public EOTEntity approve(EOTEntity entity, Map params) throws Exception {
		BidPriceMotifyApp bidPriceMotifyApp = (BidPriceMotifyApp) entity;

		// A null entity returns null and changes nothing.
		if(ObjectHelper.isNULL(bidPriceMotifyApp)) return null;
		
		//取得数据库中实际的数据对象
		Long approveid = bidPriceMotifyApp.getApproveid();
		// The incoming entity serves only for its approveid. The stored record is reloaded with a
		// lock so that two approvals of the same record run one after the other.
		bidPriceMotifyApp = (BidPriceMotifyApp) this.dao.findByPKWithLock(BidPriceMotifyApp.class, "approveid", approveid);
		if(ObjectHelper.isNULL(bidPriceMotifyApp)){
			throw new EOTException("没有找到ID为"+approveid+"的待审批单据！");
		}
		//验证审批状态是否为待审核，不是则不允许进行审批
		Long approvestatus = bidPriceMotifyApp.getApprovestatus() == null ? 0 : bidPriceMotifyApp.getApprovestatus();
		if (!IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)) {
			throw new EOTException("ID为（"+approveid+"）的单据已经审批，不能再次进行审批");
		}
		// 审批结果
		String approveResults = (String)params.get("approveResult");
		Long approveResult = null;
		// With no approveResult parameter the constant APPROVE_STATUS_PASS is used. Otherwise the
		// string is parsed with Long.valueOf, which throws NumberFormatException on non-numeric
		// text.
		if(approveResults==null){
			approveResult = IGspConsts.APPROVE_STATUS_PASS; // 默认通过
		}else{
			approveResult = Long.valueOf(approveResults);
		}
		//审批意见
		String approveMemo = (String)params.get("approveMemo");
		// Maps the result so that 2 becomes APPROVE_STATUS_PASS and any other value becomes
		// APPROVE_STATUS_NO_PASS. For example "2" gives PASS and "3" gives NO_PASS.
		approveResult = approveResult.equals(2L)?IGspConsts.APPROVE_STATUS_PASS:IGspConsts.APPROVE_STATUS_NO_PASS;
		
		// Sets the approval record's status to APPROVE_STATUS_PASS whatever approveResult holds,
		// and stamps the approver and the server date.
		bidPriceMotifyApp.setApprovestatus(IGspConsts.APPROVE_STATUS_PASS);
		bidPriceMotifyApp.setApprovememo(approveMemo);
        bidPriceMotifyApp.setApprovemanid(this.getErpServerUser().getEmployeeId());
        bidPriceMotifyApp.setApprovedate(this.dao.getServerSysDate());		
		this.dao.update(bidPriceMotifyApp);
	
		Long motifyid = bidPriceMotifyApp.getMotifyid();
		Long motifyhisid = bidPriceMotifyApp.getMotifyhisid();
		
		BidPriceMotify bidPriceMotify = (BidPriceMotify) this.getDao().findByPK(BidPriceMotify.class, "pkid", motifyid);
		// The detail line's price changes only when the mapped result equals 4; in every other
		// case only the flags are updated.
		if (approveResult.equals(4L)) {
			// 更新环节
			updateBaseData(bidPriceMotify, bidPriceMotifyApp);
		}
		
		// The change row may be missing, in which case its flag update is skipped. The history row
		// is looked up only when motifyhisid was set.
		if(!ObjectHelper.isNULL(bidPriceMotify)){
			bidPriceMotify.setApproveflag(approveResult);
			this.dao.update(bidPriceMotify);
		}
		if(motifyhisid!=null){
			BidPriceMotifyHis bidPriceMotifyHis = (BidPriceMotifyHis) this.getDao().findByPK(BidPriceMotifyHis.class, "pkid", motifyhisid);
			bidPriceMotifyHis.setApproveflag(approveResult);
			this.dao.update(bidPriceMotifyHis);
		}
		return bidPriceMotifyApp;
	}
	
	/**
	 * 通过后更新
	 * 获取当前修改的中标价规则明细，更新字段
	 */
	
	public void updateBaseData(BidPriceMotify bidPriceMotify , BidPriceMotifyApp bidPriceMotifyApp){
		
		// Does nothing if either argument is null.
		if (bidPriceMotify == null || bidPriceMotifyApp == null) {
			return ;
		}
		
		Long biddtlid = bidPriceMotifyApp.getBiddtlid();
		// Locks the detail line and writes the requested price from the change row onto it.
		BidPriceDtl bidPriceDtl = (BidPriceDtl) this.dao
				.findByPKWithLock(BidPriceDtl.class, "biddtlid", biddtlid);
		// 设值
		bidPriceDtl.setPrice(bidPriceMotify.getPrice());
		this.dao.update(bidPriceDtl);
		
	}
	
}
