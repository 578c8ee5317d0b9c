/*
 * When a price-change record is saved, this service checks that its protocol price (prid) has no
 * approval still pending. It then snapshots the current protocol price into a history row and
 * creates a pending approval linked to both records. Next it starts a workflow on that approval
 * and stamps the change and history records with the pending flag and the approval id. The order
 * matters: the history row must exist before the approval copies its pkid, and the approval must
 * be saved before its approveid is copied back. The class is @Transactional, so all of these
 * writes go through one Spring transaction.
 */
package com.meldavan.scm.price.base.propricemotify.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;
import com.meldavan.scm.gsp.base.goodslicensemotify.service.GoodsLicenseMotifyService;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotifyHis;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * ProPriceMotifyService
 * </p>
 * 
 */
@Service(value = "proPriceMotifyService")
@Transactional
public class ProPriceMotifyService extends PriceService {
   
	/**
	 * Injected by setDao under the qualifier "proPriceMotifyDao"; getDao returns this same
	 * instance, so afterSave (using the field) and genModifyhis (using getDao) read and write
	 * through one DAO.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("proPriceMotifyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/*
	 * 保存后执行方法 
	 */
	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
		// The parent save runs first, and afterSave works on the entity it returns, so ids such as
		// pkid and prid come from the saved copy rather than the argument.
		EOTEntity retEntity = super.saveAndRetEntity(entity);
		//保存后，接下来的业务操作
		return afterSave(retEntity);
	}
	
	/**
	 * Expects the saved entity to be a ProPriceMotify; any other type fails the cast before
	 * anything else is written.
	 */
	private EOTEntity afterSave(EOTEntity retEntity) throws Exception {
		ProPriceMotify proPriceMotify = (ProPriceMotify)retEntity;
		// 校验是否重复提交
		String hql = new StringBuilder().append("from ").
				append(ProPriceApprove.class.getName()).append(" as o ").
				append(" where o.prid=:prid ").
				append(" and o.approvestatus=:approvestatus ").toString();
		Map params = new HashMap();
		params.put("prid", proPriceMotify.getPrid());
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<GoodsLicenseApprove> goodsApproveList = dao.executeHqlSelect(hql, params);
		// Any match aborts the save here, so a second change for a price already awaiting approval
		// is refused and no new rows are created.
		if (!ObjectHelper.isNULL(goodsApproveList)) {
			throw new EOTException("已经存在审批记录！");
		}
		
		//保存一条资料修改历史
		ProPriceMotifyHis proPriceMotifyHis = genModifyhis(proPriceMotify);
		
		//保存审批单
		ProPriceApprove proPriceApprove = new ProPriceApprove();
		proPriceApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		proPriceApprove.setInputMan(getErpServerUser());
		proPriceApprove.setInputmanid(getErpServerUser().getEmployeeId());
		// The creation date comes from the database server's clock, not the client's, so approvals
		// stay comparable across clients.
		proPriceApprove.setCredate(dao.getServerSysDate());
		//审批单于修改单有关联的信息
		proPriceApprove.setPrid(proPriceMotify.getPrid());
		proPriceApprove.setGoodsid(proPriceMotify.getGoodsid());
		proPriceApprove.setEntryid(proPriceMotify.getEntryid());
		proPriceApprove.setCustomid(proPriceMotify.getCustomid());
		proPriceApprove.setMotifyhisid(proPriceMotifyHis.getPkid());
		proPriceApprove.setMotifyid(proPriceMotify.getPkid());
		proPriceApprove.setAjustreason(proPriceMotify.getAjustreason());
		
		//审批单的其他信息
		proPriceApprove.setApprovestatus(IGspConsts.APPROVE_STATUS_PENDING);

		// Saved before the workflow starts and before getApproveid is read, so that the change and
		// history records receive the approval's id.
		dao.save(proPriceApprove);
		
		//启动工作流 保存的时候就启动工作流
		Map propertyMap = new HashMap();
		// The wf_view entry names the view the workflow opens for this approval.
		propertyMap.put("wf_view", "proPriceApproveView");
		
		Map actionParam = new HashMap();
		
		// Identifies the approval to the workflow by its approveid property, with the label shown
		// for the approval flow.
		EntityProperty property = new EntityProperty(ProPriceApprove.class, "approveid", "协议价审批流"); 

		try {
			startWorkflow(
					proPriceApprove,
					property,
					propertyMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//编辑审批标志
		proPriceMotify.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
		proPriceMotify.setApproveid(proPriceApprove.getApproveid());
		dao.update(proPriceMotify);
		//保存修改标志
		proPriceMotifyHis.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
		proPriceMotifyHis.setApproveid(proPriceApprove.getApproveid());
		dao.update(proPriceMotifyHis);
		return proPriceMotify;
	}
	
	/**
	 * Copies the protocol price's current values (price, tmpprice, dates, goods, customer, entry)
	 * into a new history row and saves it. Because it runs before the change is approved, the row
	 * keeps the values as they were before the change. A prid with no ProtocolPrice throws
	 * EOTException and nothing is saved.
	 */
	public ProPriceMotifyHis genModifyhis(ProPriceMotify proPriceMotify){
		Long prid = proPriceMotify.getPrid();
		
		ProtocolPrice protocolPrice =  (ProtocolPrice) getDao().findByPK(ProtocolPrice.class, "prid", prid);
		if(protocolPrice==null){
			throw new EOTException("没有找到协议价管理ID："+prid);
		}
		
		ProPriceMotifyHis proPriceMotifyHis = new ProPriceMotifyHis();
		proPriceMotifyHis.setPrice(protocolPrice.getPrice());
		proPriceMotifyHis.setGoodsid(protocolPrice.getGoodsid());
		proPriceMotifyHis.setCustomid(protocolPrice.getCustomid());
		proPriceMotifyHis.setTmpprice(protocolPrice.getTmpprice());
		proPriceMotifyHis.setStartdate(protocolPrice.getStartdate());
		proPriceMotifyHis.setEnddate(protocolPrice.getEnddate());
		proPriceMotifyHis.setEntryid(protocolPrice.getEntryid());
		// The row is saved before it is returned, so the caller can read its pkid.
		getDao().save(proPriceMotifyHis);
		return proPriceMotifyHis;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsLicenseMotifyService.class);

	
}
