/*
 * Saves a goods modify record and routes it into goods approval. saveAndRetEntity first persists
 * the record through the parent service, then genApproveInfo reads the current Goods row and
 * copies it into a new GoodsHis snapshot. It then checks that no pending GoodsApprove exists for
 * the same goodsid. It creates a pending GoodsApprove that links the snapshot and the modify
 * record, and writes that approve id back into both. Last, depending on a subsystem parameter and
 * the goods' gspflag, it either starts a workflow or approves at once through GoodsApproveService.
 */
package com.meldavan.scm.pub.base.goodsmodify.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove;
import com.meldavan.scm.pub.base.goodsapprove.service.GoodsApproveService;
import com.meldavan.scm.pub.base.goodshis.domain.GoodsHis;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsModifyService")
@Transactional
public class GoodsModifyService extends PubService {

	Logger logger = Logger.getLogger(GoodsModifyService.class);

	/**
	 * Injected through setDao with the "goodsModifyDao" qualifier, and handed to the parent
	 * service through getDao; the parent's save path and every query here share this one DAO.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("goodsModifyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Autowired
	private GoodsApproveService goodsApproveService;

	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception{

		// The parent save runs first so the record passed to genApproveInfo is already persisted,
		// and its pkid is stored on the approval as modifygoodspkid.
		GoodsModify goodsModify = (GoodsModify) super.saveAndRetEntity(entity);
		
		goodsModify = (GoodsModify)genApproveInfo(goodsModify);
		
		return goodsModify;
	}
	
	/**
	 * 保存修改单信息时，转入商品审批服务
	 * @param goodsModify
	 * @return
	 */
	public EOTEntity genApproveInfo(GoodsModify goodsModify){
		// The snapshot is built and saved before the pending-approval check, so it is written even
		// when that check later throws.
		Long goodsid = goodsModify.getGoodsid();
		Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
		//构建商品历史版本信息保存
		GoodsHis goodsHis = genGoodsHisInfo(goods);
		//查询未结审批商品信息
		String hql = " from " + GoodsApprove.class.getName() + " as o where o.goodsid=:goodsid and nvl(o.approvestatus,0)=:approvestatus";
		// The HQL uses nvl(approvestatus,0), so a row whose approvestatus is null is compared as 0
		// against APPROVE_STATUS_PENDING.
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("goodsid", goodsid);
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<GoodsApprove> goodsApproveList = null;
		try {
			goodsApproveList = dao.executeHqlSelect(hql,params);
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
		// Any pending approval already on this goodsid stops the save; under Spring's default
		// rules the class-level @Transactional rolls back on this unchecked exception.
		if(!ObjectHelper.isNULL(goodsApproveList))
			throw new IllegalStateException("已经存在货品审批记录！");
		//保存商品审批信息
		GoodsApprove goodsApprove = new GoodsApprove();
		goodsApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		goodsApprove.setInputmanid(getErpServerUser().getEmployeeId());
		goodsApprove.setEntryid(getSubsystemid());
		goodsApprove.setCredate(dao.getServerSysDate());
		goodsApprove.setGoodsid(goodsid);
		goodsApprove.setApprovestatus(IGspConsts.APPROVE_STATUS_PENDING);
		goodsApprove.setContent(goodsModify.getModifycolumns());
		goodsApprove.setModreason(goodsModify.getModreason());
		goodsApprove.setHisgoodspkid(goodsHis.getPkid());
		goodsApprove.setModifygoodspkid(goodsModify.getPkid());
		// The approval is saved before its approveid is read, and that id is then copied into the
		// history row and the modify row so all three records point at the same approval.
		dao.save(goodsApprove);
		
		//更新历史商品相关信息
		goodsHis.setApproveflag(1L);
		goodsHis.setApproveid(goodsApprove.getApproveid());
		dao.update(goodsHis);
		
		goodsModify.setApproveflag(1L);
		goodsModify.setApproveid(goodsApprove.getApproveid());
		dao.update(goodsModify);
		try {
			// The switch "modifysendWFFlag" is read for the server entry. Example: "1" with
			// gspflag 1 starts the "goodsApproveView" workflow; "1" with gspflag 0, or the
			// parameter unset, approves at once as PASSED with approveType "2".
			String modifysendWFFlag = this.getSubSysParam(this.getErpServerEntry().getEntryid(), "modifysendWFFlag");
			if(!ObjectHelper.isNULL(modifysendWFFlag) && "1".equals(modifysendWFFlag) && !goods.getGspflag().equals(0l)){//工作流审批
				Map<String, String> propertyMap = new HashMap<String, String>();
				propertyMap.put("wf_view", "goodsApproveView");
				Map<String, String> filterMap = new HashMap<String, String>();
				// The workflow is keyed on GoodsApprove.approveid, under the label given here.
				EntityProperty property = new EntityProperty(GoodsApprove.class, "approveid", "货品主档修改审批流");
				try {
					this.startWorkflow(goodsApprove, property, propertyMap);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}else{
				try{
					Map<String,Object> tempParams = new HashMap<String, Object>();
					tempParams.put("approveType", "2");
					tempParams.put("approveResult", EOTConstant.APPSTATUS_PASSED);
					tempParams.put("approveMemo", "");
					goodsApproveService.approve(goodsApprove, tempParams);
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
		} catch (Exception e) {
		}
		
		
		
		
		// The same modify instance is returned, now holding approveflag 1 and the approve id.
		return goodsModify;
	}

	/**
	 * 记录历史商品信息
	 * 
	 * @param goods
	 * @return
	 */
	private GoodsHis genGoodsHisInfo(Goods goods) {
		// For a null Goods this returns an empty GoodsHis that is not saved. Otherwise every
		// listed field is copied one by one, so a new Goods column shows up in history only once a
		// line is added here.
		GoodsHis goodsHis = new GoodsHis();
		if (!ObjectHelper.isNULL(goods)) {
			// 记录历史商品信息
			goodsHis.setGoods(goods);
			goodsHis.setGoodsid(goods.getGoodsid());
			goodsHis.setLicenseClass(goods.getLicenseClass());
			goodsHis.setLicenseclassid(goods.getLicenseclassid());
			goodsHis.setGoodsname(goods.getGoodsname());
			goodsHis.setGoodspinyin(goods.getGoodspinyin());
			goodsHis.setFactoryid(goods.getFactoryid());
			goodsHis.setOpcode(goods.getOpcode());
			goodsHis.setCurrencyname(goods.getCurrencyname());
			goodsHis.setGoodstype(goods.getGoodstype());
			goodsHis.setGoodsunit(goods.getGoodsunit());
			goodsHis.setGoodsengname(goods.getGoodsengname());
			goodsHis.setGoodsinvname(goods.getGoodsinvname());
			goodsHis.setGoodsshortname(goods.getGoodsshortname());
			goodsHis.setGoodsformalname(goods.getGoodsformalname());
			goodsHis.setGoodsformalpy(goods.getGoodsformalpy());
			goodsHis.setGoodsno(goods.getGoodsno());
			goodsHis.setStandardno(goods.getStandardno());
			goodsHis.setBarcode(goods.getBarcode());
			goodsHis.setFirstapprovedocno(goods.getFirstapprovedocno());
			goodsHis.setApprovedocno(goods.getApprovedocno());
			goodsHis.setRegistdocno(goods.getRegistdocno());
			goodsHis.setStandardtype(goods.getStandardtype());
			goodsHis.setValidperiod(goods.getValidperiod());
			goodsHis.setRespperiod(goods.getRespperiod());
			goodsHis.setPeriodunit(goods.getPeriodunit());
			goodsHis.setTrademark(goods.getTrademark());
			goodsHis.setProdarea(goods.getProdarea());
			goodsHis.setSupplytaxrate(goods.getSupplytaxrate());
			goodsHis.setSalestaxrate(goods.getSalestaxrate());
			goodsHis.setFixpricetype(goods.getFixpricetype());
			goodsHis.setVarietyid(goods.getVarietyid());
			goodsHis.setCredate(goods.getCredate());
			goodsHis.setAccflag(goods.getAccflag());
			goodsHis.setStoragecondition(goods.getStoragecondition());
			goodsHis.setTranscondition(goods.getTranscondition());
			goodsHis.setOtcflag(goods.getOtcflag());
			goodsHis.setSecurityflag(goods.getSecurityflag());
			goodsHis.setChineseflag(goods.getChineseflag());
			goodsHis.setMedicineflag(goods.getMedicineflag());
			goodsHis.setMedicinetype(goods.getMedicinetype());
			goodsHis.setImportflag(goods.getImportflag());
			goodsHis.setUsestatus(goods.getUsestatus());
			goodsHis.setBusiscope(goods.getBusiscope());
			goodsHis.setBoxflag(goods.getBoxflag());
			goodsHis.setAgainchkflag(goods.getAgainchkflag());
			goodsHis.setMedicinesort(goods.getMedicinesort());
			goodsHis.setGspflag(goods.getGspflag());
			goodsHis.setEcodeflag(goods.getEcodeflag());
			goodsHis.setInitflag(goods.getInitflag());
			goodsHis.setGspcategoryid(goods.getGspcategoryid());
			goodsHis.setBusiscopename(goods.getBusiscopename());
			goodsHis.setMedicinetypename(goods.getMedicinetypename());
			goodsHis.setAlonepackflag(goods.getAlonepackflag());
			goodsHis.setSpecialdrug(goods.getSpecialdrug());
			goodsHis.setSpecialcontrol(goods.getSpecialcontrol());
			goodsHis.setIsoleflag(goods.getIsoleflag());
			goodsHis.setFarmflag(goods.getFarmflag());
			goodsHis.setNonpolarflag(goods.getNonpolarflag());
			goodsHis.setValidflag(goods.getValidflag());
			goodsHis.setKeygoodsflag(goods.getKeygoodsflag());
			goodsHis.setCategory(goods.getCategory());
			goodsHis.setI_item_code(goods.getI_item_code());
			dao.save(goodsHis);
		}
		return goodsHis;

	}

}
