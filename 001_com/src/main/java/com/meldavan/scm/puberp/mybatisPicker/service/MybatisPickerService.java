/*
 * Serves picker lookups: each find method reads its parameters from the request Courier's param
 * map, runs either a MyBatis mapper statement or a Criteria query on the MybatisPickerDao bean,
 * marks every returned entity as saved and puts the rows into the response Courier. Mapper-based
 * pickers answer under the key "entitys", while findAll, findByProperty and findByMaps answer
 * under "listResult" together with the class of the first row. The dao keeps entityClass and
 * wheres from one call to the next, so each Criteria method stores both before querying. Public
 * methods run inside Spring transactions because the class is @Transactional.
 */
package com.meldavan.scm.puberp.mybatisPicker.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.dao.EOTMybatisDaoImp;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.puberp.mybatisPicker.dao.MybatisPickerDao;
import com.meldavan.scm.retail.base.distribution.domain.Placecenterandpoint;
import com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc;
import com.meldavan.scm.sa.order.salesback.domain.BlendSaBackDtl;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.saretrequest.domain.BlendSales;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDtlTmp;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.BlendSaSetDtlTmp;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.order.suback.domain.BlendSuBackDtl;
import com.meldavan.scm.su.order.sudoc.domain.BlendSu;
import com.meldavan.scm.su.order.susetdtltmp.domain.BlendSuSetDtlTmp;
import com.meldavan.scm.tr.base.stqty.domain.GJTStQtyLst;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLstSearch;
import com.meldavan.scm.tr.order.receive.domain.BlendSaReq;
import com.meldavan.scm.tr.order.receive.domain.BlendSuCon;

import dao.BlendSalesMapper;
import dao.BlendSuMapper;
import dao.PubMapper;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mybatisPickerService")
@Transactional
public class MybatisPickerService extends AbstractEOTService {

	/**
	 * Declared as EOTDao, but every finder here casts it to MybatisPickerDao to set entityClass
	 * and wheres, so any other dao type fails those casts with ClassCastException.
	 */
	@Autowired
	@Qualifier("mybatisPickerDao")
	private EOTDao dao;
	@Autowired
	@Qualifier("eOTMybatisDaoImp")
	private EOTMybatisDaoImp mybatisDao;
	@Autowired
	BlendSalesMapper blendSalesMapper;
	/**
	 * Used only by findSuPicker; the other pickers query through blendSalesMapper or pubMapper.
	 */
	@Autowired
	BlendSuMapper bleanSuMapper;
	@Autowired
	PubMapper pubMapper;
	
	/**
	 * 查找未使用完的IO单据
	 * @param courier
	 * @param respCourier
	 * @return
	 */
	public Courier findIORecordUsedOfPicker(Courier courier, Courier respCourier){
		// queryMap is handed whole to the mapper as its parameter object, so its keys must match
		// what that mapper statement reads.
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<BlendSales> blendSalesList = this.blendSalesMapper.selectIORecordUsedOfPicker(queryMap);
		
		//设置未修改的状态标志为已保存状态
		for(int i = 0; i<blendSalesList.size(); i++){
			BlendSales blendSales = blendSalesList.get(i);
			blendSales.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		// An empty result leaves no "entitys" entry in respCourier, so the client sees a missing
		// key rather than an empty list; every mapper picker below behaves the same way.
		if(blendSalesList!=null && blendSalesList.size()>0){
			respCourier.addObject("entitys", blendSalesList);
		}
		
		return respCourier;
	}
	
	/**
	 * Same request and response shape as findIORecordUsedOfPicker, with BlendSu rows from
	 * selectSuPicker.
	 */
	public Courier findSuPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<BlendSu> bleanBlendSuList = this.bleanSuMapper.selectSuPicker(queryMap);
		
		//设置未修改的状态标志为已保存状态
		for(int i = 0; i<bleanBlendSuList.size(); i++){
			BlendSu blendSu = bleanBlendSuList.get(i);
			blendSu.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(bleanBlendSuList!=null && bleanBlendSuList.size()>0){
			respCourier.addObject("entitys", bleanBlendSuList);
		}
		
		return respCourier;
	}
	
	/**
	 * Same shape again; this and every picker down to findPlacepointPicker runs its statement on
	 * pubMapper.
	 */
	public Courier findSuSetDtlTmpPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<BlendSuSetDtlTmp> blendSuSetDtlTmpList = this.pubMapper.selectSuSetDtlTmpPicker(queryMap);
		
		//设置未修改的状态标志为已保存状态
		for(int i = 0; i<blendSuSetDtlTmpList.size(); i++){
			BlendSuSetDtlTmp blendSuSetDtlTmp = blendSuSetDtlTmpList.get(i);
			blendSuSetDtlTmp.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(blendSuSetDtlTmpList!=null && blendSuSetDtlTmpList.size()>0){
			respCourier.addObject("entitys", blendSuSetDtlTmpList);
		}
		
		return respCourier;
	}
	
	public Courier findSaDtlTmpPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<BlendSaDtlTmp> blendSaDtlTmpList = this.pubMapper.selectSaDtlTmpPicker(queryMap);
		
		//设置未修改的状态标志为已保存状态
		for(BlendSaDtlTmp blendSaDtlTmp : blendSaDtlTmpList){
			blendSaDtlTmp.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(blendSaDtlTmpList!=null && blendSaDtlTmpList.size()>0){
			respCourier.addObject("entitys", blendSaDtlTmpList);
		}
		
		return respCourier;
	}
	
	public Courier findSaSetDtlTmpPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<BlendSaSetDtlTmp> blendSaSetDtlTmpList = this.pubMapper.selectSaSetDtlTmpPicker(queryMap);
		
		//设置未修改的状态标志为已保存状态
		for(BlendSaSetDtlTmp blendSaSetDtlTmp : blendSaSetDtlTmpList){
			blendSaSetDtlTmp.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(blendSaSetDtlTmpList!=null && blendSaSetDtlTmpList.size()>0){
			respCourier.addObject("entitys", blendSaSetDtlTmpList);
		}
		
		return respCourier;
	}
	
	public Courier findSuBackDtlPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<BlendSuBackDtl> blendSuBackDtlList = this.pubMapper.selectSuBackDtlPicker(queryMap);

		//设置未修改的状态标志为已保存状态
		for(BlendSuBackDtl blendSuBackDtl : blendSuBackDtlList){
			blendSuBackDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(blendSuBackDtlList!=null && blendSuBackDtlList.size()>0){
			respCourier.addObject("entitys", blendSuBackDtlList);
		}
		
		return respCourier;
	}
	
	public Courier findSaBackDtlPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<BlendSaBackDtl> blendSaBackDtlList = this.pubMapper.selectSaBackDtlPicker(queryMap);

		//设置未修改的状态标志为已保存状态
		for(BlendSaBackDtl blendSaBackDtl : blendSaBackDtlList){
			blendSaBackDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(blendSaBackDtlList!=null && blendSaBackDtlList.size()>0){
			respCourier.addObject("entitys", blendSaBackDtlList);
		}
		
		return respCourier;
	}
	
	public Courier findSuProPayPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<SuProPay> suProPayList = this.pubMapper.selectSuProPayPicker(queryMap);

		//设置未修改的状态标志为已保存状态
		for(SuProPay blendSaBackDtl : suProPayList){
			blendSaBackDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(suProPayList!=null && suProPayList.size()>0){
			respCourier.addObject("entitys", suProPayList);
		}
		
		return respCourier;
	}
	
	/**
	 * 查找收货单的合同信息
	 * @param courier
	 * @param respCourier
	 * @return
	 */
	public Courier findBlendSuConPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<BlendSuCon> suConList = this.pubMapper.selectSuConPicker(queryMap);

		//设置未修改的状态为已保存状态
		for(BlendSuCon blendSuCon : suConList){
			blendSuCon.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(suConList!=null && suConList.size()>0){
			respCourier.addObject("entitys", suConList);
		}
		
		return respCourier;
	}
	
	/**
	 * 查找未使用完的请求
	 * @param courier
	 * @param respCourier
	 * @return
	 */
	public Courier findBlendSaReqPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<BlendSaReq> saReqList = this.pubMapper.selectSaReqPicker(queryMap);

		//设置未修改的状态为已保存状态
		for(BlendSaReq blendSaReq : saReqList){
			blendSaReq.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(saReqList!=null && saReqList.size()>0){
			respCourier.addObject("entitys", saReqList);
		}
		
		return respCourier;
	}
	
	/**
	 * Same shape, returning SaReceiveMoney rows from selectSaReceiveMoneyPicker.
	 */
	public Courier findSaReceiveMoneyPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<SaReceiveMoney> saReceiveMoneyList = this.pubMapper.selectSaReceiveMoneyPicker(queryMap);

		//设置未修改的状态为已保存状态
		for(SaReceiveMoney saReceiveMoneyl : saReceiveMoneyList){
			saReceiveMoneyl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(saReceiveMoneyList!=null && saReceiveMoneyList.size()>0){
			respCourier.addObject("entitys", saReceiveMoneyList);
		}
		
		return respCourier;
	}
	
	/**
	 * 查找客户通用地址表
	 * @param courier
	 * @param respCourier
	 * @return
	 */
	public Courier findPlacepointPicker(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<Placecenterandpoint> pointList = this.pubMapper.selectPlacePointPicker(queryMap);

		//设置未修改的状态为已保存状态
		for(Placecenterandpoint placecenterandpoint : pointList){
			placecenterandpoint.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(pointList!=null && pointList.size()>0){
			respCourier.addObject("entitys", pointList);
		}
		
		return respCourier;
	}
	
	
	/**
	 * Stores entityClass and wheres on the dao, then filters with a single like condition ANDed
	 * with the wheres fragment. propertyValue must be non-null, because its class is printed
	 * before the query runs.
	 */
	public Courier findByProperty(Courier reqCourier, Courier respCourier){
		
		Map paramMap = reqCourier.getParamMap();
		Class entityClass =(Class) paramMap.get("entityClass");
		String wheres = (String) paramMap.get("wheres");
		((MybatisPickerDao) this.dao).setEntityClass(entityClass);
		((MybatisPickerDao) this.dao).setWheres(wheres);
		
		String propertyName = (String) reqCourier.getParamMap().get("propertyName");
		Object propertyValue = reqCourier.getParamMap().get("propertyValue");
		System.out.println(propertyValue.getClass());
		List listResult =((MybatisPickerDao) this.dao).findByProperty(propertyName, propertyValue);
		if(listResult!=null&&listResult.size()>0){
			// The element class sent with the list is the first row's class: rows of BlendSu, for
			// example, give BlendSu.class. An empty result adds no "listResult" entry.
			respCourier.addList("listResult", listResult, listResult.get(0).getClass());
		}

		return respCourier;

	}
	
	/**
	 * Like findByProperty, but the conditions come from the "wheremap" entry, which must be
	 * present because its class is printed before the cast.
	 */
	public Courier findByMaps(Courier reqCourier, Courier respCourier){
		
		Map paramMap = reqCourier.getParamMap();
		Class entityClass =(Class) paramMap.get("entityClass");
		String wheres = (String) paramMap.get("wheres");
		((MybatisPickerDao) this.dao).setEntityClass(entityClass);
		((MybatisPickerDao) this.dao).setWheres(wheres);
		
		System.out.println(paramMap.get("wheremap").getClass());
		Map<String,Object> wheremap = (Map<String,Object>) paramMap.get("wheremap");
		// Each wheremap key must name a property of entityClass, since Criteria resolves the like
		// conditions by property name.
		List listResult =((MybatisPickerDao) this.dao).findBymaps(wheremap);
		if(listResult!=null&&listResult.size()>0){
			respCourier.addList("listResult", listResult, listResult.get(0).getClass());
		}

		return respCourier;

	}
	
	/**
	 * Returns the rows of entityClass that match the wheres fragment alone, with no property
	 * conditions added.
	 */
	public Courier findAll(Courier reqCourier, Courier respCourier){
		Class entityClass = (Class) reqCourier.getParamMap().get("entityClass");
		String wheres =(String) reqCourier.getParamMap().get("wheres");
		((MybatisPickerDao) this.dao).setEntityClass(entityClass);
		((MybatisPickerDao) this.dao).setWheres(wheres);
		List listResult =((MybatisPickerDao) this.dao).findAll();
		if(listResult!=null&&listResult.size()>0){
			respCourier.addList("listResult", listResult, listResult.get(0).getClass());
		}
		return respCourier;
	}


	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * A replacement dao must still be a MybatisPickerDao, or the casts in the finders fail.
	 */
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * MybatisPickerDao does not define findByQueryObject, so the inherited implementation runs
	 * once entityClass has been set. Unlike the mapper pickers, this method adds "entitys" even
	 * when the result is empty.
	 */
	public Courier findByQueryObject(Courier courier, Courier respCourier) {
		List<HighQuery> querylist = (List<HighQuery> )courier.getParamMap().get("querylist");
		
		Class entityClass =(Class) courier.getParamMap().get("entityClass");
		((MybatisPickerDao) this.dao).setEntityClass(entityClass);

		List<EOTEntity> EOTEntitys = getDao().findByQueryObject(querylist);
		respCourier.addObject("entitys", EOTEntitys);
		return respCourier;
	}
	
	/**
	 * 根据查询条件查找
	 * @param queryMap
	 * @return
	 */
	public List queryStQtyLstByParams(Map queryMap){
		// Returns the mapper list directly instead of filling a Courier, with every row already
		// marked saved; an empty result comes back as an empty list.
		List<StQtyLstSearch> stQtyLst = this.pubMapper.queryStQtyLstByParams(queryMap);
		for(StQtyLstSearch stqty : stQtyLst){
			stqty.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		return stQtyLst;
	}
	
	/**
	 * 根据查询条件查找
	 * @param queryMap
	 * @return
	 */
	public List selectStQtyLstByExample(Map queryMap){
		// Same as queryStQtyLstByParams, using the selectStQtyLstByExample statement.
		List<StQtyLstSearch> stQtyLst = this.pubMapper.selectStQtyLstByExample(queryMap);
		for(StQtyLstSearch stqty : stQtyLst){
			stqty.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		return stQtyLst;
	}
	
	/**
	 * 根据查询条件查找
	 * @param queryMap
	 * @return
	 */
	public List queryGJTStQtyLstByParams(Map queryMap){
		// Same pattern, with rows typed as GJTStQtyLst.
		List<GJTStQtyLst> stQtyLst = this.pubMapper.queryGJTStQtyLstByParams(queryMap);
		for(GJTStQtyLst stqty : stQtyLst){
			stqty.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		return stQtyLst;
	}
	
	/**
	 * Same shape as the pickers above, with PlaceToAcc rows from queryPlaceToAcc under "entitys".
	 */
	public Courier selectPlaceToAcc(Courier courier, Courier respCourier){
		Map queryMap = (Map)courier.getParamMap().get("queryMap");
		Class entityClass = (Class)courier.getParamMap().get("entityClass");
		((MybatisPickerDao)this.dao).setEntityClass(entityClass);
		
		List<PlaceToAcc> placeToAccList = this.pubMapper.queryPlaceToAcc(queryMap);
		
		//设置未修改的状态标志为已保存状态
		for(PlaceToAcc placeToAcc : placeToAccList){
			placeToAcc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		
		if(placeToAccList!=null && placeToAccList.size()>0){
			respCourier.addObject("entitys", placeToAccList);
		}
		
		return respCourier;
	}
	
	
	
	
	
	private Logger logger = LoggerFactory.getLogger(MybatisPickerService.class);
	/**
	 * Runs a MyBatis select through the inherited selectByExample, passing namespace, queryId and
	 * list. For example, a null namespace with queryId "selectX" calls
	 * selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectX", list). Every returned row
	 * is cast to EOTEntity, so a statement mapping to any other type throws ClassCastException. A
	 * null or empty queryId skips the query and throws NullPointerException.
	 */
	public List pickerQuery(String namespace, String queryId, List list){
		
		if(queryId!=null && !queryId.equals(""))
		{
			// Only null falls back to the default namespace; an empty namespace string is passed
			// on unchanged.
			if(namespace == null)
				namespace = "com.meldavan.scm.mybatis.PubMapper";
			List selectList = selectByExample(namespace, queryId, list);
			for(int i=0;i<selectList.size();i++)
			{
				EOTEntity entity = (EOTEntity) selectList.get(i);
				entity.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			}
			return selectList;
		}
		// an empty queryId is rejected
		throw new NullPointerException();
	}
	
	

}
