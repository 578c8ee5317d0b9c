/*
 * Maintains the EntryGoods rows that link a business entry to a goods item, and drives the
 * first-operation (GoodsFirstOp) approval around them. handSubscribe creates a link for the
 * current server entry. It derives the link's GSP use status from existing GoodsFirstOp rows, or
 * runs a license check when there are none. genFirstApprove validates a link and, when no open
 * GoodsFirstOp exists, saves one with detail lines and starts a workflow on it. The other methods
 * reload the link row under a lock and change one thing: buyer id, invoicing flags, GSP use status
 * (with a change record) or first-approval date; the class-level transaction lets a thrown
 * RuntimeException undo earlier writes in the same call.
 */
package com.meldavan.scm.pub.base.entrygoods.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.service.LicenseClassHelper;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商业单元与商品对照表业务处理
 */
@Service("entryGoodsService")
@Transactional
public class EntryGoodsService extends PubService{
	Logger logger = Logger.getLogger(EntryGoodsService.class);

	/**
	 * Injected through setDao with the entryGoodsDao qualifier and handed to the superclass
	 * through getDao; every read and write in this class uses it.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("entryGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Used to check goods licenses against an entry and to build the detail lines of a new
	 * GoodsFirstOp.
	 */
	@Autowired
	@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;
	
	/*****************************************
	 * 与GSP、商品模块有关的接口
	 *****************************************/
	/**
	 * 手工订阅生成
	 * @param goods
	 * @return
	 */
	public EntryGoods handSubscribe(EOTEntity goods) throws Exception{
		// The entry always comes from getErpServerEntry, never from the caller, and the argument
		// must be a Goods or the cast fails.
		Entry entry = getErpServerEntry();
		Goods goodsInfo = (Goods)goods;
		
		//商品对应的经营参数信息数据定义
		String hql = " from " + EntryGoods.class.getName() + " as o where o.entryid=:entryid and o.goodsid=:goodsid";
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("goodsid", goodsInfo.getGoodsid());
		
		List entryGoodsList = dao.executeHqlSelect(hql,params);
		// If any EntryGoods already exists for this entryid/goodsid pair, the method throws before
		// saving, so this path never creates a second link for the pair.
		if(!ObjectHelper.isNULL(entryGoodsList)){
			throw new RuntimeException("没有找到独立单元ID（"+
			                           entry.getEntryid()+"），货品ID为（"+goodsInfo.getGoodsid()+
									   "）对应的运营参数！");
		}
		
		//如果货品在相同的业务涉及单位经营信息不存在就单独新增一条关系记录(条件为entryid和goodsid)
		boolean isgsp = false;
		Long gspflag = goodsInfo.getGspflag();
		// Null gspflag and initflag count as 0, so only an explicit 1 selects the GSP branch; the
		// normalized initflag is what gets stored on the link.
		gspflag = gspflag==null?0:gspflag;
		Long initflag = goodsInfo.getInitflag();
		initflag = initflag==null?0:initflag;
		//生成首营记录需要用到的数据信息
		Date firstapprovedate = null;
		Long qualitycontrolstatus = null;
		Long qualitymanagerstatus = null;
		// Only goods with gspflag 1 and initflag not 1 look up first-op rows; everything else is
		// qualified at once. Example: gspflag null, initflag 0 gives isgsp true and
		// GSP_GSPUSESTATUS_QUALIFIED.
		if(gspflag.equals(1L)&&!initflag.equals(1L)){
			hql = "  from "+GoodsFirstOp.class.getName()+" as o "+
				  " where o.entryid=:entryid "+
				  "   and goodsid=:goodsid "+
				  "   and (nvl(o.qualitycontrolstatus,0) = 0 or nvl(o.qualitycontrolstatus,0) = 1)"+
				  "   and (nvl(o.qualitymanagerstatus,0) = 0 or nvl(o.qualitymanagerstatus,0) = 1)";
			// Reuses the same params map (entryid, goodsid). Rows match only when both statuses,
			// with null read as 0, are 0 or 1.
			List goodsFirstOpList = dao.executeHqlSelect(hql,params);
			//没有找到首营记录时校验证照，否则取第一条记录（可能会有多条记录）
			if(ObjectHelper.isNULL(goodsFirstOpList)){
				// With no matching row, the license check runs and isgsp stays false, so the link
				// is saved as waiting for approval unless the check throws.
				licenseClassHelper.checkGoodsLicenseClassForhand(goodsInfo,entry);
			}else{
				// With several rows, the first returned row is used; the query has no ordering.
				// isgsp turns true only when both of its statuses are 1. Example: control 1 and
				// manager 0 leaves the link waiting.
				firstapprovedate = (Date)((GoodsFirstOp)goodsFirstOpList.get(0)).getFirstapprovedate();
				qualitycontrolstatus = (Long)((GoodsFirstOp)goodsFirstOpList.get(0)).getQualitycontrolstatus();
				qualitymanagerstatus = (Long)((GoodsFirstOp)goodsFirstOpList.get(0)).getQualitymanagerstatus();
				if(qualitycontrolstatus.equals(1L) && qualitymanagerstatus.equals(1L))
					isgsp = true;
			}
		}else{
			isgsp = true;
		}
		BigDecimal supplytaxrate = goodsInfo.getSupplytaxrate();
		BigDecimal salestaxrate = goodsInfo.getSalestaxrate();
		
		EntryGoods entryGoods = new EntryGoods();
		entryGoods.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		entryGoods.setEntryid(entry.getEntryid());
		entryGoods.setGoodsid(goodsInfo.getGoodsid());
		if(!isgsp)
			entryGoods.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE);
		else
			entryGoods.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_QUALIFIED);
		
		// A new link starts with both invoicing flags and comefrom at 1 and copies both tax rates
		// from the goods. The two quality statuses read above only decide isgsp and are not
		// stored.
		entryGoods.setSuuesstatus(1L);
		entryGoods.setSausestatus(1L);
		entryGoods.setSupplytaxrate(supplytaxrate);
		entryGoods.setSalestaxrate(salestaxrate);
		entryGoods.setFirstapprovedate(firstapprovedate);
		entryGoods.setInitflag(initflag);
		entryGoods.setComefrom(1L);
		
		entryGoods.setEotstatus(EOTConstant.EOTSTATUS_SAVED);

		// The link is saved before the goods usestatus is set to 1, and both writes share the
		// transaction.
		dao.save(entryGoods);
		
		//更新货品数据
		goodsInfo.setUsestatus(1L);
		dao.update(goodsInfo);
		
		return entryGoods;
	}
	/**
	 * 生成首营记录
	 * @return
	 */
	private GoodsFirstOp genGspGoodsFirstOperation(Entry entryInfo,Goods goodsInfo){
		// Copies the descriptive goods fields, takes the input employee from getErpServerUser and
		// the creation time from the database server. It starts both statuses and initflag at 0
		// and saves at once, so the caller can pass the persisted row to genGoodsFirstOpDtl and
		// startWorkflow.
		GoodsFirstOp goodsFirstOp = new GoodsFirstOp();
		goodsFirstOp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		goodsFirstOp.setEntryid(entryInfo.getEntryid());
		goodsFirstOp.setGoodsid(goodsInfo.getGoodsid());
		goodsFirstOp.setGoodsname(goodsInfo.getGoodsname());
		goodsFirstOp.setGoodsunit(goodsInfo.getGoodsunit());
		goodsFirstOp.setGoodstype(goodsInfo.getGoodstype());
		goodsFirstOp.setFactoryid(goodsInfo.getFactoryid());
		goodsFirstOp.setProdarea(goodsInfo.getProdarea());
		goodsFirstOp.setMedicinetype(goodsInfo.getMedicinetype());
		goodsFirstOp.setApprovedocno(goodsInfo.getApprovedocno());
		goodsFirstOp.setInputmanid(this.getErpServerUser().getEmployeeId());
		goodsFirstOp.setCredate(this.dao.getServerSysDate());
		goodsFirstOp.setQualitycontrolstatus(0L);//制单
		goodsFirstOp.setQualitymanagerstatus(0L);//制单
		goodsFirstOp.setInitflag(0L);//非期初
		dao.save(goodsFirstOp);
		return goodsFirstOp;
	}
	/**
	 * 手动维护首营申请
	 * @param entityParams
	 * @throws Exception
	 */
	public void genFirstApprove(EOTEntity entityParams) throws Exception{
		EntryGoods entryGoods = (EntryGoods)entityParams;
		
		// The lock makes concurrent requests on the same link run one after another; null initflag
		// and gspusestatus are then read as 0.
		EntryGoods entryGoodsInfo = (EntryGoods)dao.findByPKWithLock(EntryGoods.class,"entrygoodsid",entryGoods.getEntrygoodsid());
		if(ObjectHelper.isNULL(entryGoodsInfo)){
			throw new RuntimeException("没有找到核算单元货品ID:"+entryGoods.getEntrygoodsid()+"的数据！");
		}
		Long initflag = entryGoodsInfo.getInitflag()==null?0:entryGoodsInfo.getInitflag();
		Long gspusestatus = entryGoodsInfo.getGspusestatus()==null?0:entryGoodsInfo.getGspusestatus();
		//取相关的核算单元信息、货品信息
		Entry entry = (Entry)dao.findByPK(Entry.class, "entryid", entryGoodsInfo.getEntryid());	
		Goods goods = (Goods)dao.findByPK(Goods.class,"goodsid", entryGoodsInfo.getGoodsid());
		if(ObjectHelper.isNULL(goods)){
			logger.error("genFirstApprove:没有找到货品数据~！");
			throw new RuntimeException("没有找到货品数据！");
		}
		
		Long gspflag = goods.getGspflag()==null?0:goods.getGspflag();
		// Checks run in order: goods must be GSP goods, must not be opening-stock, and the link
		// must be waiting for approval or rejected.
		if(!gspflag.equals(1L)){
			throw new RuntimeException("不是医药行业货品，不需要首营！");
		}else if(initflag.equals(1L)){
			throw new RuntimeException("期初货品，不需要首营！");
		}else if(!gspusestatus.equals(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE) && !gspusestatus.equals(IGspConsts.GSP_GSPUSESTATUS_NOPASS)){
			throw new RuntimeException("不是待首营或首营不通过状态，不能首营申请！");
		}
		
		// The license check runs before the duplicate-request query, so a license failure is
		// reported even when an open request already exists.
		licenseClassHelper.checkGoodsLicense(goods,entry);
		
		// An open request is one whose control status is 0 or 1 while its manager status is still
		// 0. Unlike the query in handSubscribe, a row with manager status 1 does not block a new
		// request.
		String hql = "  from "+GoodsFirstOp.class.getName()+" as o "+
		  " where o.entryid=:entryid "+
		  "   and goodsid=:goodsid "+
		  "   and ((nvl(o.qualitycontrolstatus,0)= 0 and nvl(o.qualitymanagerstatus, 0) = 0) "+
		  "   or (nvl(o.qualitycontrolstatus,0)= 1 and nvl(o.qualitymanagerstatus, 0) = 0))";
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("goodsid", goods.getGoodsid());
		List goodsFirstOpList = dao.executeHqlSelect(hql,params);
		if(ObjectHelper.isNULL(goodsFirstOpList)){
			//手工生成首营申请并启动流程
			GoodsFirstOp goodsFirstOp = genGspGoodsFirstOperation(entry,goods);
			//生成首营申请明细行
			licenseClassHelper.genGoodsFirstOpDtl(goods,entry,goodsFirstOp);
			
			//修改经营数据的质量控制状态
			entryGoodsInfo.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE);
			// A rejected link is moved back to waiting before the workflow starts.
			dao.update(entryGoodsInfo);
			
			//启动首营申请流程
			Map propertyMap = new HashMap();
			// The view names go to startWorkflow in the property map; EntityProperty names
			// GoodsFirstOp with operationid as its key.
			propertyMap.put("wf_view", "goodsFirstOpView");
			propertyMap.put("wf_appview", "goodsFirstOpView");
			propertyMap.put("wf_modifyview", "goodsView");
			EntityProperty property = new EntityProperty(GoodsFirstOp.class, "operationid", "货品首营审批流");
			// A true result from startWorkflow becomes an EOTException. Otherwise the process
			// instance id left on goodsFirstOp is copied to the goods, which is marked as
			// executing.
			boolean startWorkflow = this.startWorkflow(goodsFirstOp,property, propertyMap);
			if(startWorkflow)
				throw new EOTException("自动送审失败");
			String processInstanceId = goodsFirstOp.getProcessInstanceId();
			// 更新选中的记录工作流信息
			goods.setProcessInstanceId(processInstanceId);
			goods.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
			getDao().update(goods);
		}else{
			throw new RuntimeException("已经存在待首营申请记录，不需要重新首营申请！");
		}
	}
	
	/**
	 * 设置经营数据中的采购员ID
	 * @param entityParams
	 * @throws Exception
	 */
	public void setSupplyerMan(EOTEntity entityParams,Long supplyerManId) throws Exception{
		EntryGoods entryGoods = (EntryGoods)entityParams;
		// A null entity returns without any write; a null buyer id throws, and its message then
		// shows "null".
		if(ObjectHelper.isNULL(entryGoods)) return;
		
		if(ObjectHelper.isNULL(supplyerManId)){
			throw new RuntimeException("没有找到ID为"+supplyerManId+"的采购员信息！");
		}
		
		entryGoods.setSupplyerid(supplyerManId);
		dao.update(entryGoods);
	}
	
	/**
	 * 改变开票权/收票权状态
	 * @param entryGoods
	 * @param businessFlag
	 * @param toUsestatus
	 */
	public void updateUsestatus(EntryGoods entryGoods,String businessFlag,Long toUsestatus) {
		if(ObjectHelper.isNULL(entryGoods)) return;
		Long entrygoodsid = entryGoods.getEntrygoodsid();
		
		// Throws when toUsestatus equals the row's usestatus field (null read as 0). It then
		// writes only the flag named by businessFlag; any other flag value still runs the update
		// with nothing changed.
		EntryGoods entryGoodsInfo = (EntryGoods)dao.findByPKWithLock(EntryGoods.class,"entrygoodsid",entrygoodsid);
		if(ObjectHelper.isNULL(entryGoodsInfo)){
			throw new RuntimeException("没有找到独立单元货品ID="+entrygoodsid+"的货品数据!");
		}
		
		Long usestatus =  entryGoodsInfo.getUsestatus()==null?0:entryGoodsInfo.getUsestatus();
		
		if(toUsestatus.equals(usestatus)){
			throw new RuntimeException("该操作已被他人执行,请刷新界面!");
		}
		
		if(businessFlag.equals("suusestatus")){
			entryGoodsInfo.setSuuesstatus(toUsestatus);
		}else if(businessFlag.equals("sausestatus")){
			entryGoodsInfo.setSausestatus(toUsestatus);
		}
		dao.update(entryGoodsInfo);
	}

	/**
	 * 变更货品质量控制状态
	 * @param entryGoods
	 * @param changeMemo
	 * @param toUsestatus
	 * @throws Exception
	 */
	public void updateGspUsestatus(EntryGoods entryGoods,String changeMemo,Long toUsestatus) throws Exception{
		if(ObjectHelper.isNULL(entryGoods)) return;
		Long entrygoodsid = entryGoods.getEntrygoodsid();
		
		EntryGoods entryGoodsInfo = (EntryGoods)dao.findByPKWithLock(EntryGoods.class,"entrygoodsid",entrygoodsid);
		if(ObjectHelper.isNULL(entryGoodsInfo)){
			throw new RuntimeException("没有找到独立单元货品ID="+entrygoodsid+"的货品数据!");
		}
		
		Long gspusestatus =  entryGoodsInfo.getGspusestatus();
		// Throws when the row is already at the target status or is at 0. The change record is
		// written before the status changes. Its type is 1 when the target is 3 and 2 otherwise;
		// for example, toUsestatus 3 records type 1.
		if(gspusestatus.equals(toUsestatus)){
			throw new RuntimeException("变更质量控制状态失败,独立单元货品ID="+entrygoodsid+"的状态已经被改变,请刷新!");
		}else if(gspusestatus.equals(0L)){
			throw new RuntimeException("待首营状态的数据不能质量状态变更!");
		}
		
		//保存质量控制状态变更记录
		insertGspGoodsStatusAlterRecord(entryGoodsInfo,toUsestatus.equals(Long.valueOf(3L))?1L:2L,changeMemo);
		
		//修改经营数据的质量控制状态
		entryGoodsInfo.setGspusestatus(toUsestatus);
		dao.update(entryGoodsInfo);
	}
	
	/**
	 * 修改首营时间
	 * @param entryGoods
	 * @param firstdate
	 */
	public void modifyFirstAppDate(EntryGoods entryGoods,Date firstdate) {
		if(ObjectHelper.isNULL(entryGoods)) return;
		Long entrygoodsid = entryGoods.getEntrygoodsid();
		
		EntryGoods entryGoodsInfo = (EntryGoods)dao.findByPKWithLock(EntryGoods.class,"entrygoodsid",entrygoodsid);
		if(ObjectHelper.isNULL(entryGoodsInfo)){
			throw new RuntimeException("没有找到独立单元货品ID="+entrygoodsid+"的货品数据!");
		}
		
		// No status check is made here, and a null firstdate clears the stored date.
		entryGoodsInfo.setFirstapprovedate(firstdate);
		
		dao.update(entryGoodsInfo);
	}
}
