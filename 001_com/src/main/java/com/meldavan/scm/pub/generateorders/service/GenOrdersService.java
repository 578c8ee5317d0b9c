/*
 * Turns imported order rows (GenOrders) into a purchase contract and a sales order. It also keeps
 * the mapping tables that link source-system ids to local goods, customer, supplier and salesman
 * ids. afterSaveEntity and checkData resolve or record those mappings; genSuConDoc then
 * genSuConDtl build the purchase side, and genSalesOrder then genSalesOrderDtl build the sales
 * side. The row's usestatus enforces the order: 1 after first save, 2 once the purchase detail
 * exists, 3 once the sales detail exists, and each detail method refuses to run out of turn.
 * Header methods return the new key the matching detail method needs, and saveJson separately
 * stores one ExcelJson per class name and input user.
 */
package com.meldavan.scm.pub.generateorders.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.DtlApproveStatus;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuContracttype;
import com.meldavan.scm.pub.customercode.domain.CustomerCode;
import com.meldavan.scm.pub.generateorders.domain.GenOrders;
import com.meldavan.scm.pub.goodscode.domain.GoodsCode;
import com.meldavan.scm.pub.salercode.domain.SalerCode;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.supplyercode.domain.SupplyerCode;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("genOrdersService")
@Transactional
public class GenOrdersService extends PubService {

	Logger logger = Logger.getLogger(GenOrdersService.class);
	/**
	 * Set through setDao from the "genOrdersDao" bean; every query, save and update in this class
	 * goes through it.
	 */
	private EOTDao dao;

	/**
	 * Overrides the PubService accessor, so inherited helpers such as afterSaveEntity in the
	 * superclass use the same injected DAO.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("genOrdersDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Replaces the stored ExcelJson for this classname and inputmanid pair. All earlier rows for
	 * the pair are deleted one by one by seqid before the new one is saved, so this path leaves at
	 * most one row per pair. On success eot_result is 0. On any failure eot_result is -1 and the
	 * call throws: an EOTException is rethrown unchanged, keeping its message, while any other
	 * exception is wrapped in a new EOTException with a generic save-failure message.
	 */
	public ExcelJson saveJson(ExcelJson excelJson) throws Exception {
		try {
			String classname = excelJson.getClassname();
			Long inputmanid = excelJson.getInputmanid();
			String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
			Map params = new HashMap();
			params.put("classname", classname);
			params.put("inputmanid", inputmanid);
			// A null or empty result simply skips the delete loop, so the first save for a pair
			// works the same way as a replace.
			List list = dao.executeHqlSelect(hql, params);
			if (list != null && list.size() != 0) {
				for (int i = 0; i < list.size(); i++) {
					ExcelJson es = (ExcelJson) list.get(i);
					Long seqid = es.getSeqid();
					String sql = "delete EOT_EXCEL_JSON t where t.seqid=" + seqid;
					dao.executeUpdate(sql);
				}
			}
		    System.out.println("hihihihi");
			// The save comes after the deletes, so the new row's own seqid is never touched by the
			// loop above.
			dao.save(excelJson);
			excelJson.setEot_result(0);
			excelJson.setEot_message("保存成功");
			return excelJson;
		} catch (Exception e) {
			if(e instanceof  EOTException){
				excelJson.setEot_result(-1);
				excelJson.setEot_message( e.getMessage());
				throw e;
			}
           excelJson.setEot_result(-1);
			excelJson.setEot_message("保存失败");
			e.printStackTrace();
			throw new EOTException("保存失败");
		}
	}

	/**
	 * Runs after a GenOrders row is saved, unless the save was a delete, and links each of four
	 * source ids (goods, customer, supplier, salesman) to a local id through a mapping table keyed
	 * by sourceid and the source id. For each kind there are two cases. If the local id is empty,
	 * it is filled from an existing mapping when one is found. If the local id is set, a missing
	 * mapping is created, and an existing mapping pointing at a different local id aborts the save
	 * with an EOTException. All four checks share one parameter map.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof GenOrders && entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
			GenOrders genOrders = (GenOrders) entity;
			Long sourceerpid = genOrders.getSourceerpid();
			String erpgoodsid = genOrders.getErpgoodsid();
			String erpcustomid = genOrders.getErpcustomid();
			String erpsupplyid = genOrders.getErpsupplyid();
			String erpsalerid = genOrders.getErpsalerid();
			// Only a brand-new row gets usestatus 1, which is the state genSuConDtl requires
			// before it will build a purchase detail; an updated row keeps its current status.
			if (entity.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue()) {
				genOrders.setUsestatus(1L);
				dao.update(genOrders);
			}

			Map map = new HashMap();
			map.put("sourceerpid", sourceerpid);
			map.put("erpgoodsid", erpgoodsid);
			map.put("erpcustomid", erpcustomid);
			map.put("erpsupplyid", erpsupplyid);
			map.put("erpsalerid", erpsalerid);
			Long goodsid = genOrders.getGoodsid();
			// With no local goods id the row cannot be mapped yet, so an existing GoodsCode is
			// only read; nothing is created from an empty id.
			if (ObjectHelper.isNULL(goodsid)) {
				String sql = " from GoodsCode as t where t.sourceid=:sourceerpid and t.erpgoodsid =:erpgoodsid";
				List<GoodsCode> goodsCodeList = dao.executeHqlSelect(sql, map);
				if(goodsCodeList!=null&&goodsCodeList.size()>0){
					GoodsCode goodsCode = goodsCodeList.get(0);
					genOrders.setGoodsid(goodsCode.getGoodsid());
					dao.update(genOrders);
				}
			} else {
				String sql = " from GoodsCode as t where t.sourceid=:sourceerpid and t.erpgoodsid =:erpgoodsid";
				List<GoodsCode> goodsCodeList = dao.executeHqlSelect(sql, map);
				if(goodsCodeList!=null&&goodsCodeList.size()>0){
					GoodsCode goodsCode = goodsCodeList.get(0);
					Long goodsid2 = goodsCode.getGoodsid();
				    // Example: source goods "A1" is already mapped to goods 10 but this row says
				    // 12, so the save is rejected instead of silently remapping; the mapping must
				    // first be removed on the goods mapping screen.
				    if(!goodsid.equals(goodsid2)){
				    	throw  new EOTException("来源货品id【"+erpgoodsid+"】已经存在货品对码记录，请先到【货品对码】功能删除");
				    }
				}else{
					// No mapping exists yet, so one is created from this row; later rows with the
					// same sourceid and erpgoodsid then get goods id 12 filled in by the empty-id
					// branch or by checkData.
					GoodsCode goodsCode = new GoodsCode();
					goodsCode.setSourceid(sourceerpid);
					goodsCode.setErpgoodsid(erpgoodsid);
					goodsCode.setGoodsid(goodsid);
					dao.save(goodsCode);
				}
			}

			// Same fill, check or create rule as for goods, applied to CustomerCode.
			Long customid = genOrders.getCustomid();
			if (ObjectHelper.isNULL(customid)) {
				String sql = " from CustomerCode as t where t.sourceid=:sourceerpid and t.erpcustomid =:erpcustomid";
				List<CustomerCode> customerCodeList = dao.executeHqlSelect(sql, map);
				if(customerCodeList!=null&&customerCodeList.size()>0){
					CustomerCode customerCode = customerCodeList.get(0);
					genOrders.setCustomid(customerCode.getCustomid());
					dao.update(genOrders);
				}
			} else {
				String sql = " from CustomerCode as t where t.sourceid=:sourceerpid and t.erpcustomid =:erpcustomid";
				List<CustomerCode> customerCodeList= dao.executeHqlSelect(sql, map);
				if(customerCodeList!=null&&customerCodeList.size()>0){
					CustomerCode customerCode = customerCodeList.get(0);
					Long customid2 = customerCode.getCustomid();
					if(!customid.equals(customid2)){
						throw  new EOTException("来源客户id【"+erpcustomid+"】已经存在客户对码记录，请先到【客户对码】功能删除");
					}
				}else{
					CustomerCode customerCode =new CustomerCode();
					customerCode.setSourceid(sourceerpid);
					customerCode.setErpcustomid(erpcustomid);
					customerCode.setCustomid(customid);
					dao.save(customerCode);
				}
			}

			// Same rule applied to SupplyerCode.
			Long supplyid = genOrders.getSupplyid();
			if (ObjectHelper.isNULL(supplyid)) {
				String sql = " from SupplyerCode as t where t.sourceid=:sourceerpid and t.erpsupplyid =:erpsupplyid";
			    List<SupplyerCode> supplyerCodeList =dao.executeHqlSelect(sql, map);
			    if(supplyerCodeList!=null&&supplyerCodeList.size()>0){
			    	SupplyerCode supplyerCode = supplyerCodeList.get(0);
			    	genOrders.setSupplyid(supplyerCode.getSupplyid());
			    	dao.update(genOrders);
			    }
			} else {
				String sql = " from SupplyerCode as t where t.sourceid=:sourceerpid and t.erpsupplyid =:erpsupplyid";
				List<SupplyerCode> supplyerCodeList = dao.executeHqlSelect(sql, map);
				if(supplyerCodeList!=null&&supplyerCodeList.size()>0){
					SupplyerCode  supplyerCode =supplyerCodeList.get(0);
					Long supplyid2 = supplyerCode.getSupplyid();
					if(!supplyid.equals(supplyid2)){
						throw  new EOTException("来源供应商id【"+erpsupplyid+"】已经存在供应商对码记录，请先到【供应商对码】功能删除");
					}
				}else{
					SupplyerCode  supplyerCode =new SupplyerCode();
					supplyerCode.setSourceid(sourceerpid);
					supplyerCode.setSupplyid(supplyid);
					supplyerCode.setErpsupplyid(erpsupplyid);
					dao.save(supplyerCode);
				}
			}

			// Same rule applied to SalerCode.
			Long salerid = genOrders.getSalerid();
			if (ObjectHelper.isNULL(salerid)) {
				String sql =" from SalerCode as t where t.sourceid=:sourceerpid and t.erpsalerid =:erpsalerid";
				List<SalerCode> salerCodeList = dao.executeHqlSelect(sql, map);
				if(salerCodeList!=null&&salerCodeList.size()>0){
					SalerCode salerCode =salerCodeList.get(0);
					genOrders.setSalerid(salerCode.getSalerid());
					dao.update(genOrders);
				}
			} else {
				String sql =" from SalerCode as t where t.sourceid=:sourceerpid and t.erpsalerid =:erpsalerid";
				List<SalerCode> salerCodeList = dao.executeHqlSelect(sql, map);
				if(salerCodeList!=null&&salerCodeList.size()>0){
					SalerCode salerCode =salerCodeList.get(0);
					Long  salerid2 = salerCode.getSalerid();
				   if(!salerid.equals(salerid2)){
					   throw  new EOTException("来源业务员id【"+erpsalerid+"】已经存在业务员对码记录，请先到【业务员对码】功能删除");
				   }
				}else{
					SalerCode salerCode =new SalerCode();
				    salerCode.setSourceid(sourceerpid);
				    salerCode.setSalerid(salerid);
				    salerCode.setErpsalerid(erpsalerid);
				    dao.save(salerCode);
				}
			}
		}
		// The superclass hook runs for every entity, including deletes and non-GenOrders entities,
		// after the mapping work above.
		super.afterSaveEntity(entity);
	}

	/**
	 * 生成销售订单
	 * 
	 * @param genOrders
	 * @throws Exception
	 */
	public Long genSalesOrder(GenOrders genOrders) throws Exception {
		// Status 3 is set only by genSalesOrderDtl, so a row that already has its sales detail
		// cannot produce a second sales order header.
		Long usestatus = genOrders.getUsestatus();
		if (usestatus != null && usestatus == 3L) {
			throw new EOTException("已经生成销售订单，不能重复生成");
		}
		Long orderid = genOrders.getOrderid();
		String erpsaconid = genOrders.getErpsaconid();
		Long customid = genOrders.getCustomid();
		Customer custom = (Customer) dao.findByPK(Customer.class, "customid", customid);
		Long goodsid = genOrders.getGoodsid();
		BigDecimal sagoodsqty = genOrders.getSagoodsqty();
		BigDecimal saunitprice = genOrders.getSaunitprice();
		Long salerid = genOrders.getSalerid();
		// All five values are required, because genSalesOrderDtl computes the line total as
		// saunitprice times sagoodsqty.
		if (customid == null || erpsaconid == null || goodsid == null || sagoodsqty == null || saunitprice == null) {
			throw new EOTException("信息不全，无法生成销售订单");
		}

		// The header is first filled with fixed defaults, all dated with the server date. The
		// customer's business settings read below then replace the delivery method, currency,
		// exchange rate, invoice type, transport method and a few flags where they are present.
		SalesOrder salesOrder = new SalesOrder();
		salesOrder.setUsestatus(1L);
		salesOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salesOrder.setEntryid(getSubsystemid());
		salesOrder.setCredate(getServerDate());
		salesOrder.setComefrom(2L);
		salesOrder.setSa_mode(1L);
		salesOrder.setFix_mode(1L);

		salesOrder.setApproveflag(0L);
		salesOrder.setAssessdate(getServerDate());
		salesOrder.setValidbegindate(getServerDate());
		salesOrder.setValidenddate(getServerDate());
		salesOrder.setSigndate(getServerDate());
		salesOrder.setForMoney(new ForMoney(new EOTDefObj()));
		salesOrder.setFmid(0L);
		salesOrder.setExchange(BigDecimal.ONE);
		salesOrder.setContype(PubConstant.saConType.TELPHONE);
		salesOrder.setTranmethod(7L);
		salesOrder.setInvtype(1L);
		salesOrder.setDelivermethod(0L);
		// The memo holds the import row's orderid as text, which ties the sales order back to its
		// source row.
		salesOrder.setMemo(String.valueOf(orderid));

		salesOrder.setCustomid(customid);
		salesOrder.setCustomname(custom.getCustomname());
		salesOrder.setSalerid(salerid);
		Employee saler = (Employee) dao.findByPK(Employee.class, "employeeid", salerid);
		// Both the sales department and the department come from the salesman's employee record;
		// the salesman id is not part of the null check above.
		salesOrder.setSalesdeptid(saler.getDeptid());
		salesOrder.setDeptid(saler.getDeptid());

		/**
		 * 客户业务信息
		 */
		Map map = new HashMap();
		// Only the first entry in entryCustomerList is used; the saler and transport-position
		// lists are read out but left unused here.
		Map resultMap = getCustomerSaInfo(customid, null, getSubsystemid());
		if (resultMap != null) {
			List customSalerList = (List) resultMap.get("customSalerList");
			List customerTrPosList = (List) resultMap.get("customerTrPosList");
			List entryCustomerList = (List) resultMap.get("entryCustomerList");
			if (entryCustomerList != null && entryCustomerList.size() > 0 && entryCustomerList.get(0) != null) {
				Map entryCustomerMap = (Map) entryCustomerList.get(0);
				EntryCustomer entryCustomer = (EntryCustomer) entryCustomerMap.get("entryCustomer");
				Customer customer = (Customer) entryCustomerMap.get("customer");
				ForMoney forMoney = (ForMoney) entryCustomerMap.get("forMoney");
				SettleType settleType = (SettleType) entryCustomerMap.get("settleType");
				if (entryCustomer != null && entryCustomer.getDelivermethod() != null) {
					salesOrder.setDelivermethod(entryCustomer.getDelivermethod());
				}
				// The currency from the customer settings replaces the default ForMoney even when
				// it is null; the exchange rate is taken from it only when it is present,
				// otherwise the default of one stays.
				salesOrder.setForMoney(forMoney);
				if (!ObjectHelper.isNULL(forMoney)) {
					salesOrder.setExchange(forMoney.getFmrate());
				}
				if (entryCustomer.getInvtype() != null) {
					salesOrder.setInvtype(entryCustomer.getInvtype());
				}
				if (entryCustomer.getTranmethodid() != null) {
					salesOrder.setTranmethod(entryCustomer.getTranmethodid());
				}
				if (entryCustomer.getReqprintquflag() != null) {
					salesOrder.setReqprintquflag(entryCustomer.getReqprintquflag());
				}
				if (entryCustomer.getTranpriority() != null) {
					salesOrder.setTranpriority(entryCustomer.getTranpriority());
				}
				if (entryCustomer.getLowpriceflag() != null) {
					salesOrder.setLowpriceflag(entryCustomer.getLowpriceflag());
				}
				if (settleType != null && settleType.getSettletypeid() != null) {
					salesOrder.setSettletypeid(settleType.getSettletypeid());
				}
			}
		}
		// Saving assigns the conid, which is returned and must be passed to genSalesOrderDtl as
		// its suconid argument.
		dao.save(salesOrder);
		Long newconid = salesOrder.getConid();
		return newconid;
	}

	/**
	 * Adds one sales line for the import row to the order with conid suconid, then recomputes that
	 * order's total and line count from all of its lines. The select "for update" locks the import
	 * row for the rest of the transaction, so two concurrent calls for the same orderid run one
	 * after the other. The status must be 2, meaning the purchase detail has been built, and it is
	 * moved to 3 before any line is written.
	 */
	public void genSalesOrderDtl(GenOrders genOrders, Long suconid) throws Exception {
		Long orderid = genOrders.getOrderid();
		String sql = " select * from BMS_SUORDER_IMPORT where orderid = " + orderid + " for update   ";
		dao.executeSelect(sql);
		Long usestatus = genOrders.getUsestatus();
		if (usestatus != null && usestatus == 3L) {
			throw new EOTException("已经生成销售订单，不能重复生成");
		}
		// A null usestatus passes both checks and is then set to 3.
		if (usestatus != null && usestatus != 2L) {
			throw new EOTException("请先生成采购订单");
		}
		genOrders.setUsestatus(3L);
		dao.update(genOrders);

		String erpsaconid = genOrders.getErpsaconid();
		Long customid = genOrders.getCustomid();
		Customer custom = (Customer) dao.findByPK(Customer.class, "customid", customid);
		Long goodsid = genOrders.getGoodsid();
		BigDecimal sagoodsqty = genOrders.getSagoodsqty();
		BigDecimal saunitprice = genOrders.getSaunitprice();
		String erpbarcode = genOrders.getErpbarcode();
		SalesOrderDtl salesOrderDtl = new SalesOrderDtl();
		salesOrderDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salesOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salesOrderDtl.setConid(suconid);
		salesOrderDtl.setDiscount(BigDecimal.ONE);
		salesOrderDtl.setErpbarcode(erpbarcode);
		salesOrderDtl.setGoodsid(goodsid);
		String hql = " from " + GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid ";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List<GoodsDetail> goodsDetailList = dao.executeHqlSelect(hql, params);
		if (goodsDetailList != null && goodsDetailList.size() > 0) {
			GoodsDetail goodsDetail = goodsDetailList.get(0);
			salesOrderDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
		}
		// Price id 4 and a discount of one are fixed for every line built here.
		salesOrderDtl.setPriceid(4L);
		salesOrderDtl.setUnitprice(saunitprice);
		salesOrderDtl.setGoodsqty(sagoodsqty);
		salesOrderDtl.setGoodsuseqty(sagoodsqty);
		// Example: unitprice 12.50 and quantity 4 give total_line 50.00, with no discount applied
		// to it.
		salesOrderDtl.setTotal_line(saunitprice.multiply(sagoodsqty));
		// The base unit is the goods unit row with baseflag 1, where a null flag counts as 0; if
		// there is none, the line keeps no use unit or pack size.
		hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
		params = new HashMap();
		params.put("goodsid", goodsid);
		List GoodsUnitlist = dao.executeHqlSelect(hql, params);
		if (GoodsUnitlist != null && GoodsUnitlist.size() > 0) {
			GoodsUnit goodsunit = (GoodsUnit) GoodsUnitlist.get(0);
			salesOrderDtl.setGoodsuseunit(goodsunit.getGoodsunit());
			salesOrderDtl.setUsepacksize(goodsunit.getBaseunitqty());
		}
		dao.save(salesOrderDtl);

		// The header total is summed again from every line on the order, not just incremented by
		// the new one. Example: existing lines of 50.00 and 30.00 plus this line give 80.00 plus
		// its total, and dtl_lines becomes 3. A line with a null total counts as zero.
		List<SalesOrderDtl> dtllist = dao.findByProperty(SalesOrderDtl.class, "conid", suconid);
		BigDecimal satotal = BigDecimal.ZERO;
		for (int m = 0; m < dtllist.size(); m++) {
			SalesOrderDtl msadtl = dtllist.get(m);
			BigDecimal dtltotal = msadtl.getTotal_line() == null ? BigDecimal.ZERO : msadtl.getTotal_line();
			satotal = satotal.add(dtltotal);
		}
		SalesOrder salesOrder = (SalesOrder) dao.findByPK(SalesOrder.class, "conid", suconid);
		salesOrder.setTotal(satotal);
		salesOrder.setDtl_lines(Long.valueOf(String.valueOf(dtllist.size())));
		dao.update(salesOrder);

	}

	/**
	 * Creates the purchase contract header for an import row and returns the suconid that
	 * genSuConDtl needs. Supplier, goods, source id, lot number and both dates must all be
	 * present, or it throws before anything is written. The storageid string is parsed with
	 * Long.valueOf, so a non-numeric value fails with a NumberFormatException.
	 */
	public Long genSuConDoc(GenOrders genOrders, String storageid) throws Exception {
		SuConDoc suConDoc = new SuConDoc();
		String erpsuconid = genOrders.getErpsuconid();
		Long supplyid = genOrders.getSupplyid();
		Long goodsid = genOrders.getGoodsid();
		Long sourceerpid = genOrders.getSourceerpid();
		String erplotno = genOrders.getLotno();
		Date erpproddate = genOrders.getProddate();
		Date erpinvaliddate = genOrders.getInvaliddate();
		if (erpsuconid == null || supplyid == null || goodsid == null || sourceerpid == null || erplotno == null
				|| erpproddate == null || erpinvaliddate == null) {
			throw new EOTException("信息维护不全！");
		}
		suConDoc.setSupplyid(supplyid);
		// The memo stores the source ERP id as text.
		suConDoc.setMemo(genOrders.getSourceerpid().toString());
		suConDoc.setPrepay(genOrders.getSuprepay());
		suConDoc.setValidbegdate(getServerDate());
		suConDoc.setValidenddate(getServerDate());
		suConDoc.setUsestatus(1L);
		suConDoc.setInputmanid(getUser().getEmployeeId());
		suConDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suConDoc.setSourcetype(0L);
		suConDoc.setAgentflag(0L);
		suConDoc.setContracttype(SuContracttype.PLANNED_ORDER);
		suConDoc.setFmid(0L);
		suConDoc.setExchange(BigDecimal.ONE);
		suConDoc.setCredate(getServerDate());
		Supplyer supplyer = (Supplyer) dao.findByPK(Supplyer.class, "supplyid", supplyid);
		suConDoc.setSupplyname(supplyer.getSupplyname());
		suConDoc.setSigndate(getServerDate());
		suConDoc.setEntryid(getSubsystemid());
		suConDoc.setArrivedate(getServerDate());
		/**
		 * 进货平台标志processing支持平台采购
		 */
		String hql = "from Supplyer as t where t.supplyid = :supplyid";
		Map params = new HashMap();
		params.put("supplyid", supplyid);
		List supplylist = dao.executeHqlSelect(hql, params);
		// The import flag is copied as 1 only when the supplier's own flag equals 1, and is 0 for
		// any other value including null. If no supplier row is found the flag is left unset.
		if (supplylist != null && supplylist.size() > 0) {
			Supplyer supply = (Supplyer) supplylist.get(0);
			Long importflag = supply.getImportflag();
			if (importflag != null && importflag.equals(1L)) {
				suConDoc.setImportflag(1L);
			} else {
				suConDoc.setImportflag(0L);
			}
		}
		/**
		 * 设置业务员信息
		 */
		String outEmployeeWhere = new StringBuilder()
				.append("exists(select e.employeeid\n")
				.append("  from GSP_COMPANY_EMPLOYEE e\n")
				.append(" where e.employeeid=model.employeeid  and e.licenseid in (select a.licenseid\n")
				.append("                         from gsp_company_license a, gsp_license_type b\n")
				.append("                        where a.licensetypeid = b.licensetypeid\n")
				.append("                          and a.entryid =").append(getSubsystemid())
				.append("                          and b.type =").append(LicenseType_type.SAENTRUST).append("\n")
				.append("                          and a.companyid =").append(supplyid).append("))")
				.toString();
		// The outer join on placepoint keeps employees without a place point, and employees with
		// selfflag 1 are excluded. The first row returned becomes the entrust man, and with no
		// rows the field stays empty.
		String sql = "select model.employeeid "
				+ "from pub_employee model ,pub_company dept, gpcs_placepoint retailStore "
				+ "where model.deptid=dept.companyid "
				+ "and model.placepointid=retailStore.Placepointid(+) and (nvl(model.selfflag,0)!=1) and "
				+ outEmployeeWhere;
		List employeeList = dao.executeSelect(sql, null);
		if (employeeList != null && employeeList.size() > 0) {
			EOTMap map = (EOTMap) employeeList.get(0);
			if (!ObjectHelper.isNULL(map.getLong("employeeid"))) {
				Long employeeid = map.getLong("employeeid");
				suConDoc.setEntrustmanid(employeeid);
			}
		}
		// The contract's storer is the physical store of the given storage, not the storage
		// itself; the storage id is set on the detail line by genSuConDtl.
		Storage storage = (Storage) dao.findByPK(Storage.class, "storageid", Long.valueOf(storageid));
		Long storeid = storage.getPhystoreid();
		suConDoc.setStorerid(storeid);
		dao.save(suConDoc);
		Long suconid = suConDoc.getSuconid();
		return suconid;
	}

	/**
	 * Adds one purchase line to contract suconid for the import row, then recomputes the
	 * contract's total and line count from all of its lines. The import row is locked with "for
	 * update" and then reloaded, so the status check reads the committed value rather than the
	 * caller's copy. Only status 1 or null passes, and it becomes 2, which in turn is the state
	 * genSalesOrderDtl requires.
	 */
	public void genSuConDtl(Long suconid, GenOrders genOrders, String storageid) throws Exception {
		Long orderid = genOrders.getOrderid();
		String sql = " select * from BMS_SUORDER_IMPORT t where t.orderid =" + orderid + " for update";
		dao.executeSelect(sql);
		genOrders = (GenOrders) dao.findByPK(GenOrders.class, "orderid", orderid);
		Long usestatus = genOrders.getUsestatus();
		if (usestatus != null && usestatus != 1L) {
			throw new EOTException("已经生成采购订单，不能重复生成");
		}
		genOrders.setUsestatus(2L);
		dao.update(genOrders);

		SuConDtl suConDtl = new SuConDtl();
		Long goodsid = genOrders.getGoodsid();
		Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
		// As in genSuConDoc, storageid must parse as a long.
		suConDtl.setStorageid(Long.valueOf(storageid));

		String erplotno = genOrders.getLotno();
		Date erpproddate = genOrders.getProddate();
		Date erpinvaliddate = genOrders.getInvaliddate();
		suConDtl.setErpinvaliddate(erpinvaliddate);
		suConDtl.setErplotno(erplotno);
		suConDtl.setErpproddate(erpproddate);
		suConDtl.setSuconid(suconid);
		suConDtl.setTaxrate(goods.getSupplytaxrate());
		suConDtl.setUsestatus(SuConUsestatus.INITIAL);
		suConDtl.setDtlapprovestatus(DtlApproveStatus.INIT);
		// The batch number is "WMS-" followed by the next WMS_BATCHNO_SEQ value zero-padded to 12
		// digits. Example: sequence 42 gives "WMS-000000000042".
		Long seqValue = getSeqValue("WMS_BATCHNO_SEQ");
		String format = String.format("%012d", seqValue);
		suConDtl.setBatchno("WMS-" + format);
		suConDtl.setGoodsid(goodsid);
		// The limit id on the purchase line is the customer id from the import row.
		suConDtl.setLimitid(genOrders.getCustomid());
		BigDecimal sugoodsqty = genOrders.getSugoodsqty();
		suConDtl.setGoodsqty(sugoodsqty);
		BigDecimal suunitprice = genOrders.getSuunitprice();
		suConDtl.setUnitprice(suunitprice);
		// The source unit is only a fallback: it is replaced below whenever a base unit row exists
		// for the goods.
		suConDtl.setGoodsuseunit(genOrders.getErpgoodsunit());
		// Example: quantity 10 at unit price 3.20 gives total_line 32.00.
		suConDtl.setTotal_line(sugoodsqty.multiply(suunitprice));
		String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List list1 = dao.executeHqlSelect(hql, params);
		Long goodsdtlid = null;
		if (list1 != null && list1.size() > 0 && list1.get(0) != null) {
			GoodsUnit goodsunit = (GoodsUnit) list1.get(0);
			suConDtl.setGoodsuseunit(goodsunit.getGoodsunit());
			suConDtl.setUsepacksize(goodsunit.getBaseunitqty());
		}
		// Unlike the sales line, only goods details with usestatus 1 are considered, and the first
		// match supplies goodsdtlid.
		hql = " from " + GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid and usestatus=1";
		List<GoodsDetail> goodsDetailList = dao.executeHqlSelect(hql, params);
		if (goodsDetailList != null && goodsDetailList.size() != 0) {
			GoodsDetail goodsDetail = goodsDetailList.get(0);
			if (!ObjectHelper.isNULL(goodsDetail)) {
				suConDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
			}
		}
		suConDtl.setGoodsuseqty(sugoodsqty);
		// The purchaser and department for the line come from getSupplyerMan for this goods and
		// subsystem.
		Map supplyerManMap = getSupplyerMan(goodsid, getSubsystemid());
		Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
		Dept dept = (Dept) supplyerManMap.get("dept");
		suConDtl.setSupplyerid(supplyerMan.getEmployeeId());
		suConDtl.setDeptid(dept.getDeptId());
		dao.save(suConDtl);
		/**
		 * 更新金额
		 */
		List<SuConDtl> dtlList = dao.findByProperty(SuConDtl.class, "suconid", suconid);
		BigDecimal dtltotal = BigDecimal.ZERO;
		for (int i = 0; i < dtlList.size(); i++) {
			SuConDtl sudtl = dtlList.get(i);
			BigDecimal total_line = sudtl.getTotal_line() == null ? BigDecimal.ZERO : sudtl.getTotal_line();
			dtltotal = dtltotal.add(total_line);
		}
		SuConDoc suConDoc = (SuConDoc) dao.findByPK(SuConDoc.class, "suconid", suconid);
		suConDoc.setTotal(dtltotal);
		suConDoc.setDtl_lines(Long.valueOf(String.valueOf(dtlList.size())));
		dao.update(suConDoc);
	}

	/**
	 * Checks each given row and fills any empty goods, supplier, customer or salesman id from the
	 * matching mapping table, updating the row for each id it fills. It returns the orderids of
	 * rows where at least one id stayed unresolved, either because no mapping was found or because
	 * the mapping's local id is empty. Each row is reloaded by orderid, so only the key of the
	 * passed entity is used. An empty input list returns an empty list.
	 */
	public List checkData(List<EOTEntity> list) throws Exception {
		boolean selectorderid = true;
	    List orderidList  = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// The flag is reset for each row, so one unresolved row does not mark the rows after
			// it.
			selectorderid = true;
			GenOrders genOrders = (GenOrders) list.get(i);
			Long orderid = genOrders.getOrderid();
			genOrders = (GenOrders) dao.findByPK(GenOrders.class, "orderid", orderid);
			Long sourceerpid = genOrders.getSourceerpid();
			// A fresh parameter map per row; each block adds only its own source id before
			// querying.
			Map map = new HashMap();
			map.put("sourceerpid", sourceerpid);
			Long goodsid = genOrders.getGoodsid();
			if (ObjectHelper.isNULL(goodsid)) {
				String erpgoodsid = genOrders.getErpgoodsid();
				map.put("erpgoodsid", erpgoodsid);
				String sql = " from GoodsCode as t where t.sourceid=:sourceerpid and t.erpgoodsid =:erpgoodsid";
				List<GoodsCode> goodsCodeList = dao.executeHqlSelect(sql, map);
				if(goodsCodeList!=null&&goodsCodeList.size()>0){
					GoodsCode goodsCode = goodsCodeList.get(0);
					Long goodsid2 = goodsCode.getGoodsid();
					if (ObjectHelper.isNULL(goodsid2)) {
						selectorderid = false;
					}else{
						genOrders.setGoodsid(goodsid2);
						dao.update(genOrders);
					}
				}else{
					selectorderid = false;
				}
			}

			Long supplyid = genOrders.getSupplyid();
			if (ObjectHelper.isNULL(supplyid)) {
				String erpsupplyid = genOrders.getErpsupplyid();
				map.put("erpsupplyid", erpsupplyid);
				String sql = " from SupplyerCode as t where t.sourceid=:sourceerpid and t.erpsupplyid =:erpsupplyid";
				List<SupplyerCode> supplyerCodeList = dao.executeHqlSelect(sql, map);
				if(supplyerCodeList!=null&&supplyerCodeList.size()>0){
					SupplyerCode supplyerCode =supplyerCodeList.get(0);
					Long supplyid2 = supplyerCode.getSupplyid();
					if (ObjectHelper.isNULL(supplyid2)) {
						selectorderid = false;
					}else{
						genOrders.setSupplyid(supplyid2);
						dao.update(genOrders);
					}
				}else{
					selectorderid = false;
				}
			}

			Long customid = genOrders.getCustomid();
			if (ObjectHelper.isNULL(customid)) {
				String erpcustomid = genOrders.getErpcustomid();
				map.put("erpcustomid", erpcustomid);
				String sql = " from CustomerCode as t where t.sourceid=:sourceerpid and t.erpcustomid =:erpcustomid";
				List<CustomerCode> customerCodeList = dao.executeHqlSelect(sql, map);
				if(customerCodeList!=null&&customerCodeList.size()>0){
					CustomerCode customerCode=  customerCodeList.get(0);
					Long customid2 = customerCode.getCustomid();
					if (ObjectHelper.isNULL(customid2)) {
						selectorderid = false;
					}else{
						genOrders.setCustomid(customid2);
						dao.update(genOrders);
					}
				}else{
					selectorderid = false;
				}
			}

			Long salerid = genOrders.getSalerid();
			if (ObjectHelper.isNULL(salerid)) {
				String erpsalerid = genOrders.getErpsalerid();
				map.put("erpsalerid", erpsalerid);
				String sql = " from SalerCode as t where t.sourceid=:sourceerpid and t.erpsalerid =:erpsalerid";
				List<SalerCode> salerCodeList = dao.executeHqlSelect(sql, map);
				if(salerCodeList!=null&&salerCodeList.size()>0){
					SalerCode salerCode = salerCodeList.get(0);
					Long salerid2 = salerCode.getSalerid();
					if (ObjectHelper.isNULL(salerid2)) {
						selectorderid = false;
					}else{
						genOrders.setSalerid(salerid2);
						dao.update(genOrders);
					}
				}else{
					selectorderid = false;
				}
			}
			// A row appears at most once in the result, however many of its ids are missing.
			if (selectorderid == false) {
				orderidList.add(orderid);	
			}
		}
		return orderidList;
	}
}
