/*
 * Confirms or cancels lot attribute adjustment records against the ERP lot master and reports the
 * outcome to WMS. Confirmation looks up the goods and the source lot by goods id and lot number.
 * It rejects a target lot number already used for the same goods. It then either rewrites the
 * source lot record with the target values or creates a new lot record, marks the adjustment
 * confirmed with status 2, and finally sends result 1 to WMS. Cancellation through wf_stoped marks
 * the adjustment -1 and sends result -1. Both WMS calls happen only when the adjustment carries a
 * WMS modify id, and only after the local updates.
 */
package com.meldavan.scm.pub.base.lotadj.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.webservice.CallWmsWebservice;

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
 * 属性调整业务层操作类
 * <br>属性调整界面类、视图类、表单类、查询表单类
 * <br>LotNumberAdjView、LotNumberAdjTableForm、LotNumberAdjForm、LotNumberAdjQueryForm
 * <br>本类主要为属性调整的确认与取消
 * @see LotNumberAdjService#confirm
 */
@Service("lotNumberAdjService")
@Transactional
public class LotNumberAdjService extends PubService {
	Logger logger = Logger.getLogger(LotNumberAdjService.class);
	/**
	 * Data access object injected through setDao and returned by getDao, so the inherited service
	 * logic works on the lotNumberAdjDao bean.
	 */
	private EOTDao dao;
	/**
	 * Client for the WMS web service; its lotAdjResult call returns a map whose CANCANCE flag says
	 * whether WMS accepted the result and whose RESULT entry holds the message text.
	 */
	@Autowired
	@Qualifier("callWmsWebservice")
	private CallWmsWebservice callWmsWebservice;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("lotNumberAdjDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * Workflow stop hook: the adjustment is saved as cancelled before WMS is told, and a CANCANCE
	 * of false is thrown as an EOTException carrying RESULT, so super.wf_stoped is reached only
	 * when WMS accepted or no WMS id exists.
	 */
	@Override
	protected void wf_stoped(EOTEntity eotentity){
		LotNumberAdj lotNumberAdj = (LotNumberAdj)eotentity;
		//修改单据状态为取消
		lotNumberAdj.setUsestatus(-1L);
		getDao().update(lotNumberAdj);
		// 调用wms取消属性调整单 
		Map eotmap = new HashMap();
		eotmap.put("modifyid", lotNumberAdj.getWmsmodifyid());
		eotmap.put("result", -1L);//结果状态为-1
		//有WMS修改单ID时才调用wms取消
		if(!ObjectHelper.isNULL(lotNumberAdj.getWmsmodifyid())){
			Map<String,Object> map= callWmsWebservice.lotAdjResult(eotmap, getDefaultWmsPath());
			boolean canCance=(Boolean)map.get("CANCANCE");
			String result=(String)map.get("RESULT");
			if(!canCance){
				throw new EOTException(result);
			}
		}
		super.wf_stoped(eotentity);
	}
	
	/**
	 * Command entry point that runs the single-argument confirm and returns the confirmed record
	 * under key LotNumberAdj, with the success message under domessage.
	 */
	public Map confirm(EOTEntity entity,Map paramsMap) throws Exception{
		Map resultMap = new HashMap();
		LotNumberAdj lotNumberAdj = confirm(entity);
		resultMap.put("LotNumberAdj", lotNumberAdj);
		resultMap.put("domessage","确定成功");
		return resultMap;
	}

	/***
	 * 属性调整确认
	 * @param oldEntity
	 * @return
	 * @throws Exception
	 */
	public LotNumberAdj confirm(EOTEntity oldEntity) throws Exception {
		// Source values are read before anything changes so they can be written into the lot memo;
		// the to* values are what the lot record carries afterwards.
		LotNumberAdj lotNumberAdj = (LotNumberAdj) oldEntity;
		Long goodsid = lotNumberAdj.getGoodsid();
		String lotno = lotNumberAdj.getLotno();
		Date proddate = lotNumberAdj.getProddate();
		Date validdate = lotNumberAdj.getValiddate();
		String approvedocno = lotNumberAdj.getApprovedocno();
		String checkcode = lotNumberAdj.getCheckcode();
		String killlotno = lotNumberAdj.getKilllotno();
		String registno = lotNumberAdj.getRegistno();

		String tolotno = lotNumberAdj.getTolotno();
		Date toproddate = lotNumberAdj.getToproddate();
		Date tovaliddate = lotNumberAdj.getTovaliddate();
		String toapprovedocno = lotNumberAdj.getToapprovedocno();
		String tocheckcode = lotNumberAdj.getTocheckcode();
		String tokilllotno = lotNumberAdj.getTokilllotno();
		String toregistno = lotNumberAdj.getToregistno();

		//根据货品ID获取货品主档
		Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
		if(ObjectHelper.isNULL(goods)){
			throw new EOTException("ERP系统找不到ID为"+goodsid+"的货品主档信息！");
		}
		//判断源批号信息是否存在 如果存在则更新 如果不存在则新增
		String hql = "from " + LotNumber.class.getName() + " as o where o.goodsid = :goodsid and o.lotno=:lotno";  //批号信息
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		params.put("lotno", lotno);

		// The same HQL serves both lookups, keyed on goods id plus lot number, and only the first
		// match is used.
		List<LotNumber> lotNumberList = getDao().executeHqlSelect(hql, params);
		LotNumber lotNumber = null;
		if(!ObjectHelper.isNULL(lotNumberList)){
			lotNumber = lotNumberList.get(0);
		}


		// 查询目标的值是否重复
		params = new HashMap();
		params.put("goodsid", goodsid);
		params.put("lotno", tolotno);
		List<LotNumber> toLotNumberList = getDao().executeHqlSelect(hql, params);
		LotNumber toLotNumber = null;
		// A target number already present for this goods is rejected unless it equals the source
		// number. With lotno A1 and tolotno A1, the query finds the source record itself and the
		// adjustment becomes an in-place attribute update. With A1 to B2 and B2 present, an
		// exception is thrown.
		if(!ObjectHelper.isNULL(toLotNumberList) && !tolotno.equals(lotno)){
			toLotNumber = toLotNumberList.get(0);
			throw new EOTException("货品主档"+goodsid+"已经存在批号为"+tolotno+"的批号信息！");
		}

		// Snapshot of the source attributes, appended to the memo of an updated lot so the values
		// before adjustment stay on record.
		String memo = "【源批号信息：lotno="+lotno+"，proddate="+proddate+"，"
				+"invaliddate="+validdate+"，approvedocno="+approvedocno+"，"
				+"killlotno="+killlotno+"，registdocno="+registno+"，"
				+"checkno="+checkcode + "】";

		if(!ObjectHelper.isNULL(lotNumber)){// 更新操作

			lotNumber.setLotno(tolotno);
			lotNumber.setProddate(toproddate);                                 		 		//更新生产日期
			lotNumber.setInvaliddate(tovaliddate);                                       //更新失效日期
			// The factory name is filled only when the adjustment has no source approval number
			// and the goods has a factory id; otherwise an empty string is written over any
			// existing factory name.
			String factoryname = "";
			if(ObjectHelper.isNULL(approvedocno)){
				String approvedocnoOfGoods = goods.getApprovedocno();
				if(!ObjectHelper.isNULL(approvedocnoOfGoods)){
					approvedocno = approvedocnoOfGoods;
				}
				Long factoryid = goods.getFactoryid();
				if(!ObjectHelper.isNULL(factoryid)){
					Factory factory = (Factory)getDao().findByPK(Factory.class, "factoryid", factoryid);
					factoryname = factory.getFactoryname();
				}
			}
			lotNumber.setApprovedocno(toapprovedocno);         									//更新批准文号
			lotNumber.setCheckno(tocheckcode);                 									//更新追溯码
			lotNumber.setKilllotno(tokilllotno);               									 //更新熔批号
			lotNumber.setRegistdocno(toregistno);  										 //更新注册证书
			lotNumber.setFactoryname(factoryname);
			lotNumber.setInputmanid(0L);
			lotNumber.setCredate(getServerDate());
			lotNumber.setMemo("由WMS批号信息调整修改生成"+memo);

			getDao().update(lotNumber);

		}else if(ObjectHelper.isNULL(lotNumber) && ObjectHelper.isNULL(toLotNumber)){// 添加批号
			toLotNumber = new LotNumber();

			toLotNumber.setLotno(tolotno);
			toLotNumber.setProddate(toproddate);                                 		 		//更新生产日期
			toLotNumber.setInvaliddate(tovaliddate);                                       //更新失效日期
			String factoryname = "";
			if(ObjectHelper.isNULL(approvedocno)){
				String approvedocnoOfGoods = goods.getApprovedocno();
				if(!ObjectHelper.isNULL(approvedocnoOfGoods)){
					approvedocno = approvedocnoOfGoods;
				}
				Long factoryid = goods.getFactoryid();
				if(!ObjectHelper.isNULL(factoryid)){
					Factory factory = (Factory)getDao().findByPK(Factory.class, "factoryid", factoryid);
					factoryname = factory.getFactoryname();
				}
			}
			toLotNumber.setApprovedocno(toapprovedocno);         							//更新批准文号
			toLotNumber.setCheckno(tocheckcode);                 							//更新追溯码
			toLotNumber.setKilllotno(tokilllotno);               							 //更新熔批号
			toLotNumber.setRegistdocno(toregistno);										 //更新注册证书
			toLotNumber.setFactoryname(factoryname);
			toLotNumber.setInputmanid(0L);
			toLotNumber.setCredate(getServerDate());
			toLotNumber.setMemo("由WMS批号信息调整生成");

			getDao().save(toLotNumber);
		}

		//设置状态为已确定
		lotNumberAdj.setModifyMan(getErpServerUser());
		lotNumberAdj.setModifymanid(getErpServerUser().getEmployeeId());
		lotNumberAdj.setModifydate(getServerDate());
		lotNumberAdj.setUsestatus(2L);
		getDao().update(lotNumberAdj);
		// 调用wms二次确认属性调整单 
		Map eotmap = new HashMap();
		eotmap.put("modifyid", lotNumberAdj.getWmsmodifyid());
		eotmap.put("result", 1L);//结果状态为1
		//有WMS修改单ID时才调用wms确认
		if(!ObjectHelper.isNULL(lotNumberAdj.getWmsmodifyid())){
			Map<String,Object> map= callWmsWebservice.lotAdjResult(eotmap, getDefaultWmsPath());
			boolean canCance=(Boolean)map.get("CANCANCE");
			String result=(String)map.get("RESULT");
			if(!canCance){
				throw new EOTException(result);
			}
		}
		return lotNumberAdj;
	}

}
