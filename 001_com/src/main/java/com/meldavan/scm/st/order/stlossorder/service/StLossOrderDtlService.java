/*
 * Invalidates one detail line of a loss order and, when no valid line is left, retires the order
 * head as well. invalid is the entry point: it loads the head with a lock, picks one of two
 * invalidation paths from the head's use and approval status, and then recounts the head's lines.
 * confirmedInvalid serves heads still in the saved state and also removes the line's temporary
 * voucher, its destroy records and its pending outbound entry. doInvalid serves approved heads and
 * only removes the pending outbound entry before flagging the line. Every method runs inside the
 * class-level Spring transaction.
 */
package com.meldavan.scm.st.order.stlossorder.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroyDetail;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.service.StService;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stLossOrderDtlService")
@Transactional
public class StLossOrderDtlService extends StService {

	Logger logger = Logger.getLogger(StLossOrderDtlService.class);
	
	/**
	 * One DAO serves both head and detail entities; it is injected through the setter below from
	 * the stLossOrderDtlDao bean.
	 */
	private EOTDao dao;
	
	public EOTDao getDao()
	{
		return dao;
	}
 
	@Autowired
	@Qualifier("stLossOrderDtlDao")
	public void setDao(EOTDao dao) 
	{
		this.dao = dao;
	}
	
	/**作废报损单明细
	 * 
	 * @param lossdtl
	 * @throws Exception
	 */
	public Map invalid(StLossOrderDtl lossdtl) throws Exception{
		// The head is found by the detail's lsid through the DAO's locking lookup. On success the
		// map always holds key lossdtl, and it holds key loss only when the head was retired.
		Long lsid = lossdtl.getLsid();
		//获取报损总单
		StLossOrder stLossOrder = (StLossOrder)dao.findByPKWithLock(StLossOrder.class, "lsid", lsid);
		Map resultMap = new HashMap();
		if(stLossOrder == null)
			throw new Exception("细单("+lsid+")对应的总单("+lsid+")");
		// A head with a wmslossid is rejected before any status check, so neither invalidation
		// path runs for it.
		Long wmslossid = stLossOrder.getWmslossid();
		if(wmslossid!=null){
			throw new EOTException("ID为"+lsid+"的报损单为物流发起单据，不允许作废！");
		}
		Long docUseStatus = stLossOrder.getUsestatus();	
		Long approveStatus = stLossOrder.getApprovestatus();
		// Use status 1 goes to confirmedInvalid whatever the approval status is. Use status 2 with
		// approval status 1, 2 or 3 goes to doInvalid. Any other pair, such as use 2 with approval
		// 0, throws before anything is written.
		if(docUseStatus.equals(1L))//如果为总单的保存状态
		{
			//可作废	
			StLossOrderDtl lossdtls = confirmedInvalid(lossdtl);
			  resultMap.put("lossdtl", lossdtls);
		}
		else if((approveStatus.equals(1L)||approveStatus.equals(2L)||approveStatus.equals(3L))
				&&docUseStatus.equals(2L))//如果为审核状态
		{ 
			//可作废		
			StLossOrderDtl lossdtls = doInvalid(lossdtl);
			  resultMap.put("lossdtl", lossdtls);
		}
		else
		{
			throw new EOTException("总单为送审或审批初始状态，不允许作废");
		}
		
		// The recount runs after the detail update so that the line just flagged is not counted.
		// For example, with three lines of which two were already invalid, invalidating the third
		// gives num 0, and the head's use status is set to 0.
		Long num = 0L;
		List dtllist = dao.findByProperty(StLossOrderDtl.class,"lsid",lsid);
		for(int k=0;k<dtllist.size();k++){
			StLossOrderDtl stLossOrderDtl = (StLossOrderDtl)dtllist.get(k);
			Long invalidflag = stLossOrderDtl.getInvalidflag();
			if(invalidflag.equals(0L))
			{
				num++;
			}
		}	
		if(num.equals(0L)){
			stLossOrder.setUsestatus(0L);
			dao.update(stLossOrder); 
			resultMap.put("loss", stLossOrder);
		}
		 return resultMap;
	}
	
	
	/**
	 * Performs no status checks of its own and relies on invalid to have checked the head. It
	 * reloads the line by id with a lock and stamps the server user and server time. The catch
	 * block rethrows the same exception unchanged.
	 */
	public StLossOrderDtl doInvalid(StLossOrderDtl lossdtl)throws Exception{
		try{
			Long Lsdtlid = lossdtl.getLsdtlid();
			StLossOrderDtl stLossOrderDtl = (StLossOrderDtl)getDao().findByPKWithLock(StLossOrderDtl.class, "Lsdtlid", Lsdtlid);
			
			delstout(7L,Lsdtlid);//删除待出库 
		
			stLossOrderDtl.setInvalidflag(Invalidflag.YES);
			stLossOrderDtl.setInvalidMan(getErpServerUser());
			stLossOrderDtl.setInvalidmanid(getErpServerUser().getEmployeeId());
			stLossOrderDtl.setInvalidtime(dao.getServerSysDate());
			dao.update(stLossOrderDtl);
			return stLossOrderDtl;
		}catch(Exception e){
			throw e;
		}
	}
	
	
	/**
	 * Works on the caller's object itself rather than on a reloaded copy, so every value it
	 * carries is written by dao.update. A null invalid flag, sti flag or unqualified method is
	 * treated as 0.
	 */
	private StLossOrderDtl confirmedInvalid(StLossOrderDtl lossdtl)throws Exception {
		Long invalidFlag = lossdtl.getInvalidflag();		
		invalidFlag = invalidFlag==null?0L:invalidFlag;
		Long lsdtlid = lossdtl.getLsdtlid();
		Long stiFlag = lossdtl.getStiflag();
		Long unqualifiedmethod = lossdtl.getUnqualifiedmethod();
		unqualifiedmethod = unqualifiedmethod==null?0L:unqualifiedmethod;
		stiFlag = stiFlag==null?0L:stiFlag;

		if (invalidFlag.equals(1L)) {
			throw new Exception("细单("+lsdtlid+")已作废！");
		}else if (stiFlag.equals(1L)) {
			throw new Exception("细单("+lsdtlid+")已记保管账！");
		}
		// A matching temporary voucher row must exist. If none is found the line counts as already
		// posted and is rejected. The sourcetable value carries its own quotes and is passed on
		// exactly as written.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("sourceid", lsdtlid);
		map.put("sourcetable", "'BMS_LS_DTL'");
		map.put("certtype", 1L);
		map.put("acctype", 1L);
		
		List model = getDao().findByParamMapWithLock(CertDtlTmp.class, map);
		if(model.size() == 0){
			throw new Exception("细单("+lsdtlid+")已记账！");
		}
		// Nothing is written until all three checks have passed.
		lossdtl.setInvalidflag(Invalidflag.YES);
		lossdtl.setInvalidMan(getErpServerUser());
		lossdtl.setInvalidmanid(getErpServerUser().getEmployeeId());
		lossdtl.setInvalidtime(dao.getServerSysDate());
		lossdtl.setUsestatus(0L);
		dao.update(lossdtl);
		
		//删除老凭证
		delcerttmp(lsdtlid,"BMS_LS_DTL",1L,1L);
		
		// Destroy records are removed only when the unqualified method is 1.
		if(unqualifiedmethod.equals(1L)){
			//删除不良品销毁记录
			delLsDestory(lsdtlid);
		}	
		delstout(7L,lsdtlid);//删除待出库 
		
		return lossdtl;
	}
	
	/**
	 * Reads destroydocid from the first matching destroy detail before deleting anything, because
	 * the head delete needs that id once the detail rows are gone. Both HQL strings are built by
	 * joining the numeric id into the text.
	 */
	public void delLsDestory(Long lsdtlid)throws Exception{
		String hql = "From GoodsDestroyDetail as a where a.iodtlid="+lsdtlid+" ";
		List modelDtl = getDao().executeHqlSelect(hql);
		GoodsDestroyDetail goodsDestroyDetail = (GoodsDestroyDetail)modelDtl.get(0);
		Long destroydocid = goodsDestroyDetail.getDestroydocid();	
		
		hql = "Delete GoodsDestroyDetail as a where a.iodtlid="+lsdtlid+" ";
		getDao().executeHqlUpdate(hql);
		
		hql = "Delete GoodsDestroy as a where a.destroydocid="+destroydocid+" ";
		getDao().executeHqlUpdate(hql);
	}
	
}
