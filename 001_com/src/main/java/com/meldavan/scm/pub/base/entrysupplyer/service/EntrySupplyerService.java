/*
 * Manages the link row between the current ERP entry and a supplier. It subscribes a supplier to
 * the entry, starts first-operation approval, and changes the use status, quality status and first
 * approval date on that row. handSubscribe picks the starting gspusestatus from the supplier's
 * gspflag and initflag and any existing SupplyerFirstOp row, then saves an EntrySupplyer and marks
 * the supplier in use. genFirstApprove needs a link still in the waiting status; it creates a
 * SupplyerFirstOp through genGspSupplyerFirstOperation and starts a workflow on it. Each update
 * method reloads the link with findByPKWithLock before it compares and writes, all inside the
 * class-level Spring transaction.
 */
package com.meldavan.scm.pub.base.entrysupplyer.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.service.LicenseClassHelper;
import com.meldavan.scm.pub.service.PubService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("entrySupplyerService")
@Transactional
public class EntrySupplyerService extends PubService {
	Logger logger = Logger.getLogger(EntrySupplyerService.class);
	/**
	 * Injected by setDao with the entrySupplyerDao bean. All queries and writes here go through
	 * it, including those on Supplyer and SupplyerFirstOp.
	 */
	private EOTDao dao;
	@Autowired
	@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;
	
	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("entrySupplyerDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	/**
	 * The entity must be a Supplyer, or the cast fails with ClassCastException. The
	 * entryid/supplyid params map built here is reused by the SupplyerFirstOp query further down.
	 */
	public EntrySupplyer handSubscribe(EOTEntity entity) throws Exception {
		Entry entry = this.getErpServerEntry();
		Supplyer supplyer = (Supplyer)entity;
		String hql  = " from " + EntrySupplyer.class.getName() + " as o where o.entryid=:entryid and o.supplyid=:supplyid";
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("supplyid", supplyer.getSupplyid());
		
		List<EntrySupplyer> entrySupplyerList = dao.executeHqlSelect(hql,params);
		// Stops with an EOTException, depending on the result of the entryid/supplyid lookup,
		// before anything is saved.
		if (!ObjectHelper.isNULL(entrySupplyerList)){
			throw new EOTException("没有找到独立单元ID（" + entry.getEntryid() + "），供应商ID为（" + supplyer.getSupplyid() + "）对应的运营参数！");
		}
		
		//是否直接质量合格（无需首营审批）
		boolean isgsp = false;
		
		Long gspflag = supplyer.getGspflag();
		// Null flags count as 0, so a supplier with no gspflag is handled like one that needs no
		// first-operation approval.
		gspflag = gspflag == null ? 0L : gspflag;
		Long initflag = supplyer.getInitflag();
		initflag = initflag == null ? 0L : initflag;
		Date firstapprovedate = null;
		Long qualitycontrolstatus = null;
		Long qualitymanagerstatus = null;

		// The supplier qualifies at once when gspflag is anything but 1 or initflag is 1. For
		// example, gspflag=0 or initflag=1 skips the lookup, while gspflag=1 with initflag=0 goes
		// on to the SupplyerFirstOp query.
		if (!gspflag.equals(1L)|| initflag.equals(1L)){
			isgsp = true;
		}else{
			// Matches first-operation rows whose two status columns are each 0 or 1, with null
			// read as 0, so rows in any other status are ignored.
			hql  = "  from " + SupplyerFirstOp.class.getName() + " as o " 
						+ " where o.entryid=:entryid " 
						+	"   and supplyid=:supplyid "
						+	"   and (nvl(o.qualitycontrolstatus,0) = 0 or nvl(o.qualitycontrolstatus,0) = 1)"
						+	"   and (nvl(o.qualitymanagerstatus,0) = 0 or nvl(o.qualitymanagerstatus,0) = 1)";
			List<SupplyerFirstOp> supplyerFirstOpList = dao.executeHqlSelect(hql,params);
			if (ObjectHelper.isNULL(supplyerFirstOpList)){
				//如果没有有效或等待审批记录，则校验经营许可有效期
				licenseClassHelper.checkSupplyerLicenseClassForHand(supplyer,entry);
			}else{
				//存在首营记录，取首营审批结果
				firstapprovedate = supplyerFirstOpList.get(0).getFirstapprovedate();
				// Only the first row is used, and the query has no ORDER BY, so with several
				// matches the database decides which row that is.
				qualitycontrolstatus = supplyerFirstOpList.get(0).getQualitycontrolstatus();
				qualitymanagerstatus = supplyerFirstOpList.get(0).getQualitymanagerstatus();
				// Both statuses must be 1 for the supplier to qualify, for example (1,1) qualifies
				// and (1,0) waits. firstapprovedate is copied to the link either way.
				if (qualitycontrolstatus.equals(1L) && qualitymanagerstatus.equals(1L)){
					isgsp = true;
				}
			}
		}
		
		EntrySupplyer entrySupplyer = new EntrySupplyer();
		entrySupplyer.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		entrySupplyer.setEntryid(entry.getEntryid());
		entrySupplyer.setSupplyid(supplyer.getSupplyid());
		if (!isgsp){//待首营审批
			entrySupplyer.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE);
		}else{//不需要首营或首营已审批通过，则为已质量合格
			entrySupplyer.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_QUALIFIED);
		}
		entrySupplyer.setFirstapprovedate(firstapprovedate);
		entrySupplyer.setInitflag(initflag);
		// A new link starts with suuesstatus 1 and comefrom 1; updateUsestatus later switches
		// suuesstatus.
		entrySupplyer.setSuuesstatus(1L);
		entrySupplyer.setComefrom(1L);
		dao.save(entrySupplyer);
		
		// Once linked to an entry, the supplier row itself is marked with usestatus 1.
		supplyer.setUsestatus(1L);
		dao.update(supplyer);
		return entrySupplyer;
	}

	/**
	 * GSP供应商首营操作
	 * @param entry
	 * @param supplyer
	 * @return
	 */
	private SupplyerFirstOp genGspSupplyerFirstOperation(Entry entry,Supplyer supplyer) {
		
		// Copies the supplier's identity and address fields onto a new first-operation row and
		// stamps it with the current user's employee id and the database server's date. Both
		// statuses are saved as 0, so the row matches the pending query in genFirstApprove on
		// later calls.
		SupplyerFirstOp supplyerFirstOp = new SupplyerFirstOp();
		supplyerFirstOp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		supplyerFirstOp.setEntryid(entry.getEntryid());
		supplyerFirstOp.setSupplyid(supplyer.getSupplyid());
		supplyerFirstOp.setSupplyname(supplyer.getSupplyname());
		supplyerFirstOp.setSupplygoods(supplyer.getSupplyno());
		supplyerFirstOp.setTaxnumber(supplyer.getTaxnumber());
		supplyerFirstOp.setLegalperson(supplyer.getLegalperson());
		supplyerFirstOp.setZone(supplyer.getZone());
		supplyerFirstOp.setRegistadd(supplyer.getRegistadd());
		supplyerFirstOp.setAddress(supplyer.getAddress());
		supplyerFirstOp.setInputmanid(getErpServerUser().getEmployeeId());
		supplyerFirstOp.setCredate(dao.getServerSysDate());
		
		//初始化
		supplyerFirstOp.setQualitycontrolstatus(0L);
		supplyerFirstOp.setQualitymanagerstatus(0L);
		supplyerFirstOp.setInitflag(0L);
		dao.save(supplyerFirstOp);
		
		return supplyerFirstOp;
	}

	/**
	 * 发起供应商首营申请
	 * @param entrySupplyer
	 */
	public EntrySupplyer genFirstApprove(EntrySupplyer entrySupplyer) throws Exception {
		// Locks the link row so that first-approval requests on the same link run one after
		// another.
		EntrySupplyer entrySupplyerInfo = (EntrySupplyer)dao.findByPKWithLock(EntrySupplyer.class,"entrysupplyerid",entrySupplyer.getEntrysupplyerid());
		if (ObjectHelper.isNULL(entrySupplyerInfo)){
			throw new EOTException("没有找到核算单元供应商ID:" + entrySupplyer.getEntrysupplyerid() + "的数据！");
		}
		
		Long initflag = entrySupplyerInfo.getInitflag() == null ? 0 : entrySupplyerInfo.getInitflag();
		Long gspusestatus = entrySupplyerInfo.getGspusestatus() == null ? 0 : entrySupplyerInfo.getGspusestatus();
		
		Entry entry = (Entry) dao.findByPK(Entry.class,"entryid",entrySupplyerInfo.getEntryid());
		Supplyer supplyer = (Supplyer) dao.findByPK(Supplyer.class,"supplyid",entrySupplyerInfo.getSupplyid());
		if (ObjectHelper.isNULL(supplyer)){
			throw new EOTException("没有找到供应商数据~！");
		}
		
		// The checks run in order: gspflag must be 1, initflag must not be 1, gspusestatus must be
		// GSP_GSPUSESTATUS_WAITAPPROVE, and then the license must pass. The first check that fails
		// throws.
		Long gspflag = supplyer.getGspflag() == null ? 0 : supplyer.getGspflag();
		//非医药行业供应商不需要首营
		if (!gspflag.equals(1L)){
			throw new EOTException("不是医药行业供应商，不需要首营！");
		}
		if (initflag.equals(1L)){
			throw new EOTException("期初供应商，不需要首营！");
		}
		if (!gspusestatus.equals(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE)){
			throw new EOTException("不是待首营状态，不能首营申请！");
		}
		
		//校验经营许可有效期
		licenseClassHelper.checkCompanyLicense(entrySupplyerInfo.getSupplyid(), entrySupplyerInfo.getEntryid(),"供应商");
		
		//查询待审批的首营记录
		String hql  = "  from " + SupplyerFirstOp.class.getName() + " as o " 
		+ " where o.entryid=:entryid " 
		+	"   and supplyid=:supplyid "
		+	"   and ((nvl(o.qualitycontrolstatus,0)= 0 and nvl(o.qualitymanagerstatus, 0) = 0) "
		+	"   or (nvl(o.qualitycontrolstatus,0)= 1 and nvl(o.qualitymanagerstatus, 0) = 0))";

		// Pending rows are those with status pairs (0,0) or (1,0), nulls read as 0. An already
		// approved (1,1) row does not block a new request.
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("supplyid", supplyer.getSupplyid());
		List<SupplyerFirstOp> supplyerFirstOpList = dao.executeHqlSelect(hql,params);
		if (ObjectHelper.isNULL(supplyerFirstOpList)){
			// Detail rows and the workflow are attached to this newly saved first-operation row.
			SupplyerFirstOp supplyerFirstOp = genGspSupplyerFirstOperation(entry,supplyer);
			//生成首营明细并启动首营审批流
			licenseClassHelper.genSupplyerFirstOpDtl(supplyer,entry,supplyerFirstOp);
			
			// View names passed to the workflow for its view, approval and modify screens.
			Map propertyMap = new HashMap();
			propertyMap.put("wf_view", "supplyerFirstOpView");
			propertyMap.put("wf_appview", "supplyerFirstOpView");
			propertyMap.put("wf_modifyview", "supplyerView");
			// The workflow is keyed on SupplyerFirstOp's operationid.
			EntityProperty property = new EntityProperty(SupplyerFirstOp.class, "operationid", "供应商首营审批流");
			boolean startWorkflow = startWorkflow(supplyerFirstOp,property,propertyMap);
			if (startWorkflow){
				throw new EOTException("自动送审失败");
			}else {
				// Copies the new process instance id onto the supplier and marks its workflow as
				// executing. The value returned is the caller's argument, not the reloaded
				// entrySupplyerInfo.
				supplyer.setProcessInstanceId(supplyerFirstOp.getProcessInstanceId());
				supplyer.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
				getDao().update(supplyer);
				return entrySupplyer;
			}
		}else{
			throw new EOTException("已经存在待首营申请记录，不需要重新首营申请！");
		}
		
	}


	/**
	 * 修改供应商使用状态
	 * @param entrySupplyer
	 * @param toUsestatus
	 * @return
	 */
	public EntrySupplyer updateUsestatus(EntrySupplyer entrySupplyer, Long toUsestatus) throws Exception{
		// Reloads the link by id under a lock and rejects the change when suuesstatus, with null
		// read as 0, already equals toUsestatus. A repeated identical request therefore fails
		// instead of writing again: current 1 with target 1 throws, while target 0 writes 0.
		// toUsestatus must not be null.
		if (ObjectHelper.isNULL(entrySupplyer)){
			throw new EOTException("供应商运营参数不存在！");
		}
		Long entrysupplyerid = entrySupplyer.getEntrysupplyerid();
		entrySupplyer = (EntrySupplyer)dao.findByPKWithLock(EntrySupplyer.class,"entrysupplyerid",entrysupplyerid);
		if (ObjectHelper.isNULL(entrySupplyer)){
			throw new EOTException("没有找到独立单元供应商ID=" + entrysupplyerid + "的供应商数据!");
		}
		
		Long suuesstatus = entrySupplyer.getSuuesstatus() == null ? 0 : entrySupplyer.getSuuesstatus();
		
		//目标状态与当前状态相同，说明该操作已被他人执行
		if (toUsestatus.equals(suuesstatus)){
			throw new EOTException("该操作已被他人执行,请刷新界面!"); 
		}
		
		entrySupplyer.setSuuesstatus(toUsestatus);
		dao.update(entrySupplyer);
		return entrySupplyer;
	}
	
	
	
	/**
	 * 品质状态变更
	 * @param entrySupplyer
	 * @param toUsestatus
	 * @return
	 */
	public EntrySupplyer updateGspUsestatus(EntrySupplyer entrySupplyer,String changeMemo, Long toUsestatus) throws Exception{
		// Uses the same lock-and-compare steps on gspusestatus. It also refuses when the current
		// value is 0, and null counts as 0 too.
		if (ObjectHelper.isNULL(entrySupplyer)){
			throw new EOTException("供应商运营参数不存在！");
		}
		Long entrysupplyerid = entrySupplyer.getEntrysupplyerid();
		entrySupplyer = (EntrySupplyer)dao.findByPKWithLock(EntrySupplyer.class,"entrysupplyerid",entrysupplyerid);
		if (ObjectHelper.isNULL(entrySupplyer)){
			throw new EOTException("没有找到独立单元供应商ID=" + entrysupplyerid + "的供应商数据!");
		}
		
		Long gspusestatus = entrySupplyer.getGspusestatus() == null ? 0 : entrySupplyer.getGspusestatus();
		
		if (gspusestatus.equals(toUsestatus)){
			throw new EOTException("变更质量控制状态失败,独立单元供应商ID=" + entrysupplyerid + "的状态已经被改变,请刷新!"); 
		}
		//待首营不能质量状态变更
		if (gspusestatus.equals(0L)){
			throw new EOTException("待首营状态的数据不能质量状态变更!"); 
		}
		//目标状态为3时记录类型为1，否则为2
		insertGspSupplyStatusAlterRecord(entrySupplyer,toUsestatus.equals(Long.valueOf(3L)) ? 1L : 2L,changeMemo);
		entrySupplyer.setGspusestatus(toUsestatus);
		dao.update(entrySupplyer);
		return entrySupplyer;
	}
	
	
	/**
	 * 修改首营日期
	 * @param entrySupplyer
	 * @param firstdate
	 * @return
	 */
	public EntrySupplyer modifyFirstAppDate(EntrySupplyer entrySupplyer, Date firstdate) throws Exception{
		// Overwrites firstapprovedate with any value, null included, without a status check. The
		// lock only orders this write against other writers of the same row.
		if (ObjectHelper.isNULL(entrySupplyer)){
			throw new EOTException("供应商运营参数不存在！");
		}
		Long entrysupplyerid = entrySupplyer.getEntrysupplyerid();
		entrySupplyer = (EntrySupplyer)dao.findByPKWithLock(EntrySupplyer.class,"entrysupplyerid",entrysupplyerid);
		if (ObjectHelper.isNULL(entrySupplyer)){
			throw new EOTException("没有找到独立单元供应商ID=" + entrysupplyerid + "的供应商数据!");
		}
		
		entrySupplyer.setFirstapprovedate(firstdate);
		dao.update(entrySupplyer);
		return entrySupplyer;
	}

}
