/*
 * Moves first-sale supply applications (fr_su_apply rows) through their statuses and turns an
 * application into a purchase order with one detail line. suconfirm moves status 0 to 1 and
 * confirm moves 1 to 3; each reloads the row by applyid, so only the id and goods id from the
 * caller matter. genSucon saves the order header first to get its suconid, then builds and saves
 * the detail line from goods, storage, price and stock lookups, then calls afterSave. Last, it
 * writes the suconid back onto the application. afterSave totals the detail lines onto the header
 * and, under a system parameter, copies fees and guide prices onto receipt batches.
 */
package com.meldavan.scm.pub.fr.firstsu.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.DtlApproveStatus;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.fr.firstsu.domain.FirstSu;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Project scm
 * @Package com.meldavan.scm.pub.fr.firstsu.service
 * @Description 首营申请Service
 */
@Service("firstSuService")
@Transactional
public class FirstSuService extends PubService {

	Logger logger = Logger.getLogger(FirstSuService.class);
	/**
	 * Set only through setDao; methods here reach it both through getDao() and directly, and both
	 * refer to the same instance.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {

		return dao;
	}

	/**
	 * Setter injection picks the DAO bean named firstSuDao, not any other EOTDao bean.
	 */
	@Autowired
	@Qualifier("firstSuDao")
	public void setDao(EOTDao dao) {

		this.dao = dao;
	}

	/**
	 * @param firstSu
	 * @return
	 * @throws Exception
	 * @Description 确定首营申请--采购确认
	 */
	public FirstSu confirm(FirstSu firstSu)throws Exception{

		Long id = firstSu.getApplyid();
		// Read from the caller's object before it is replaced by the database copy, so the goods
		// check below uses the submitted value; a null goods id becomes 0 and is rejected.
		Long goodsid =  firstSu.getGoodsid()==null?0L:firstSu.getGoodsid();
		String sql = "select * from fr_su_apply where applyid="+id;
		getDao().executeSelect(sql);
		// 查询详情数据
		firstSu = (FirstSu) getDao().findByPK(FirstSu.class, "applyid", id);
		// The Long is unboxed by the comparisons below, so a row with a null status fails with a
		// NullPointerException.
		Long dbstate = firstSu.getUsestatus();//数据库中存储的状态
		//只有采购确认状态才可确定
		if(dbstate==2L||dbstate==0L){
			throw new EOTException("此条数据不是采购确认状态");
		}else{
			if(dbstate==1){
				// 商品不能为空
				if(goodsid==0L){
					// Reached only for status 1, so an application can't become formal without
					// goods.
					throw new EOTException("货品id未填不允许确定");
				}
				// Status 3 is the formal state; suconfirm refuses rows already in it.
				firstSu.setUsestatus(3L);//正式
				//确认时间
				firstSu.setConfirmdate(getServerDate());
				//确认人ID
				firstSu.setConfirmmanid(getErpServerUser().getEmployeeId());
			}
		}
		//保存或更新
		getDao().update(firstSu);
		// Returns the entity loaded from the database, not the argument passed in.
		return firstSu;
	}

	/**
	 * suconfirm
	 *
	 * @param firstSu
	 * @return
	 * @throws Exception
	 */
	public FirstSu suconfirm(FirstSu firstSu)throws Exception{

		Long id = firstSu.getApplyid();
		String sql = "select * from fr_su_apply where applyid="+id;
		getDao().executeSelect(sql);
		// 查询详情数据
		firstSu = (FirstSu) getDao().findByPK(FirstSu.class, "applyid", id);
		Long dbstate = firstSu.getUsestatus();//数据库中存储的状态
		// Status 1 or 3 is rejected and 0 becomes 1; status 2 or any other value is saved
		// unchanged.
		if(dbstate==1L||dbstate==3L){//采购确认或正式
			throw new EOTException("此条数据已经是采购确认或正式状态");
		}else{
			if(dbstate==0L){
				// Status 1 is the purchase-confirmed state that confirm requires before it will
				// make the row formal.
				firstSu.setUsestatus(1L);
				//确认时间
				firstSu.setConfirmdate(getServerDate());
				//确认人ID
				firstSu.setConfirmmanid(getErpServerUser().getEmployeeId());
			}
		}
		//保存或更新
		getDao().update(firstSu);
		return firstSu;
	}

	/**
	 * @param suConDoc
	 * @param firstSu
	 * @return
	 * @throws Exception
	 * @Description 生成采购订单主表细单
	 */
	public SuConDoc genSucon(SuConDoc suConDoc, FirstSu firstSu)throws Exception{

		// One parameter map is reused for every query below, so keys accumulate; later queries
		// also receive entryid, storagetype and phystoreid.
		EOTMap paramap = new EOTMap();
		String hql = "";
		Long goodsid = firstSu.getGoodsid();
		Long entryid = firstSu.getEntryid();
		BigDecimal goodsqty = firstSu.getGoodsqty();

		// Saved first so the generated suconid exists for the detail line and for the write-back
		// to the application.
		dao.save(suConDoc);//生成的订单主表主键
		Long suconid = suConDoc.getSuconid();

		SuConDtl suConDtl = new SuConDtl();
		//获取货品存放账户id
		hql = "from "+ Storage.class.getName() + " as storage where storage.entryid=:entryid ";
		paramap.put("entryid", entryid);
		hql += " and nvl(storage.storagetype,0)=:storagetype and storage.phystoreid=:phystoreid ";
		paramap.put("storagetype", 1L);
		paramap.put("phystoreid", suConDoc.getStorerid());
		List<Storage> storageList = dao.executeHqlSelect(hql, paramap);
		// The storage account is set only when exactly one match exists; with none or several,
		// storageid stays empty.
		if (!ObjectHelper.isNULL(storageList) && storageList.size() == 1) {
			Storage storage = storageList.get(0);
			suConDtl.setStorageid(storage.getStorageid());
		}
		//采购订单细单 商品id
		suConDtl.setGoodsid(goodsid);

		//业务备注
		String ywmemo = suConDoc.getWorkmemo();
		if(ywmemo!=null){
			suConDtl.setBatchmemo(ywmemo);
		}
		//采购订单细单 状态为初始
		suConDtl.setUsestatus(SuConUsestatus.INITIAL);
		//采购订单细单 提交审批状态为初始
		DtlApproveStatus dtlApproveStatus = PubConstant.dtlApproveStatus;
		suConDtl.setDtlapprovestatus(dtlApproveStatus.INIT);
		//采购订单细单 采购订单ID
		suConDtl.setSuconid(suConDoc.getSuconid());

		//获取批号流水号序列
		Long seqValue = getSeqValue("WMS_BATCHNO_SEQ");
		// Padded to 12 digits, so a sequence value of 42 gives batch number WMS-000000000042.
		String format = String.format("%012d", seqValue);
		//订单批号
		suConDtl.setBatchno("WMS-"+format);

		//根据商品id查询启用状态的商品档案id
		String sql = " SELECT t.goodsdtlid FROM pub_goods_detail t WHERE t.goodsid=:goodsid and t.usestatus = 1 ";
		paramap.put("goodsid", goodsid);
		List goodsdtlList = dao.executeSelect(sql, paramap);
		// Takes the first enabled goods detail row, if any; otherwise goodsdtlid stays unset.
		if (goodsdtlList != null && goodsdtlList.size() > 0) {
			EOTMap dtlmap = (EOTMap) goodsdtlList.get(0);
			Long goodsdtlid = dtlmap.getLong("goodsdtlid");
			suConDtl.setGoodsdtlid(goodsdtlid);
		}
		//获取商品主体记录
		String goodshql = " from Goods as t where t.goodsid=:goodsid";
		// Uses the goodsid already in paramap. If the goods isn't found, the header has already
		// been saved when the exception below is thrown.
		List goodsList = dao.executeHqlSelect(goodshql, paramap);
		if (goodsList != null && goodsList.size() > 0) {
			Goods goods = (Goods) goodsList.get(0);
			//税率
			suConDtl.setTaxrate(goods.getSupplytaxrate());
			//查询使用包装单位,基本单位
			String goodsunitHql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			paramap.put("goodsid", goodsid);
			List list = dao.executeHqlSelect(goodsunitHql, paramap);
			// Only the base unit (baseflag 1) is used; without one, the use unit, pack size and
			// use quantity stay unset.
			if(list!=null&&list.size()>0&&list.get(0)!=null){
				GoodsUnit goodsunit = (GoodsUnit)list.get(0);
				//商品使用包装单位
				suConDtl.setGoodsuseunit(goodsunit.getGoodsunit());
				//获取商品包装量
				BigDecimal baseunitqty = goodsunit.getBaseunitqty();
				//商品的使用包装量
				suConDtl.setUsepacksize(baseunitqty);
				//购销数量(商品使用数量)=商品数量/使用包装量
				BigDecimal goodsuseqty = DecimalHelper.divide(goodsqty,baseunitqty, 6);
				//商品使用数量
				suConDtl.setGoodsuseqty(goodsuseqty);
			}
			//获取流向参考价格
			BigDecimal refSuPrice[] = getRefSuPrice(entryid,goodsid,suConDoc.getSupplyid());
			// The price array is read by fixed position; the comments on each line show which
			// price each index holds.
			if(!ObjectHelper.isNULL(refSuPrice)){
				suConDtl.setLowestprice(refSuPrice[0]);//最低进价
				suConDtl.setLastprice(refSuPrice[1]);//最近进价
				suConDtl.setSupplylastprice(refSuPrice[2]);//供货商最后成交价
				suConDtl.setWholesaleprice(refSuPrice[3]);//批发价
				suConDtl.setRetailprice(refSuPrice[4]);//零售价
				suConDtl.setCretailprice(refSuPrice[5]);//经营类别零售价
			}

			//处理采购员信息
			Map supplyerManMap = getSupplyerMan(entryid, goodsid);
			// When a map is returned, both the supplyerMan and dept entries must be present, since
			// both are dereferenced.
			if(supplyerManMap!=null){
				Employee supplyerMan = (Employee)supplyerManMap.get("supplyerMan");
				Dept dept = (Dept)supplyerManMap.get("dept");
				suConDtl.setDeptid(dept.getDeptId());
				suConDtl.setSupplyerid(supplyerMan.getEmployeeid());
			}
			//获取进销协议，存在则带出协议号
			Long supplyid = suConDoc.getSupplyid();
			Long agentid = suConDoc.getAgentid();

			hql = "From SuAgreement  as  s  where s.goodsid="+goodsid+" and  s.supplyid="+supplyid+"";
			hql +=" and s.entryid="+entryid;
			List agreelists = dao.executeHqlSelect(hql, paramap);
			// The first agreement for this goods, supplier and entry is linked, and the flag
			// records that the order uses it.
			if (agreelists.size() > 0) {
				SuAgreement suAgreement = (SuAgreement) agreelists.get(0);
				suConDtl.setAgreementid(suAgreement.getAgreementid());
				//进销协议手工标志 1为订单上使用了协议
				suConDtl.setAgreedocflag(1L);
			}
			//商品数量
			suConDtl.setGoodsqty(goodsqty);
			//获取高限定价
			hql = "From SuHighSet  as  s  where s.goodsid="+goodsid+" and  s.usestatus=1 and entryid="+entryid+" and  s.supplyid="+supplyid+" and s.agentid="+agentid;
			List suHighList = dao.executeHqlSelect(hql, paramap);
			if(suHighList.size()>0){
				SuHighSet suHighSet = (SuHighSet)suHighList.get(0);
				//基本价(不含税单价)
				BigDecimal baseprice = suHighSet.getBaseprice();
				suConDtl.setBaseprice(baseprice);
				//进项税(单位)
				BigDecimal taxesunit = suHighSet.getTaxesunit();
				suConDtl.setTaxesunitprice(taxesunit);
				// 私有单位价格1
				suConDtl.setPrivateunitprice1(suHighSet.getPrivateunitprice1());
				suConDtl.setHighpriceflag(1L);
				//含税单价
				BigDecimal highmoney = suHighSet.getHighmoney();
				suConDtl.setUnitprice(highmoney);
				//高限定价ID
				suConDtl.setSu_highid(suHighSet.getSuhighpriceid());
				//沉淀单价
				suConDtl.setRefundprice(suHighSet.getBackprice());
				//订单金额&2位 = 采购数量 * 含税价
				BigDecimal total_line = DecimalHelper.multi(goodsqty, highmoney,2);
				suConDtl.setTotal_line(total_line);
				//不含税金额
				BigDecimal base_total_line = DecimalHelper.multi(goodsqty, baseprice, 2);
				suConDtl.setBase_total_line(base_total_line);
				//税额
				BigDecimal taxes_total_line = DecimalHelper.multi(goodsqty, taxesunit, 2);
				suConDtl.setTaxes_total_line(taxes_total_line);
				//沉淀金额 = 含税金额 - 不含税金额 - 税额
				BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(total_line, base_total_line, 2), taxes_total_line, 2);
				suConDtl.setRefundmoney(refundmoney);
			}

			// 采购订单细单表 在途数量
			sql = "select nvl(sum(dtl.goodsqty),0) qty  from bms_su_con_dtl dtl ,bms_su_con_doc doc where doc.suconid=dtl.suconid and doc.entryid="+entryid+" and dtl.usestatus in (1, 2, 3) and nvl(dtl.accqty,0)=0 and dtl.goodsid="+goodsid;
			List onwayqtyList = dao.executeSelect(sql, paramap);
			if(onwayqtyList != null && onwayqtyList.size()>0){
				Map map = (Map) onwayqtyList.get(0);
				// nvl makes the sum 0 rather than null, so a single row with a number is expected
				// here.
				BigDecimal onwayqty = new BigDecimal(map.get("qty").toString());
				//在途数量
				suConDtl.setOnwayqty(onwayqty);
			}else{
				//在途数量
				suConDtl.setOnwayqty(BigDecimal.ZERO);
			}
			//当前数量
			// 门店批次流水表 数量
			String qtysql = "select nvl(sum(t.busiqty),0) busiqty from bms_st_qty_lst t "
					+ "where t.goodsid = "+goodsid+" group by t.goodsid ";
			List qtyList = dao.executeSelect(qtysql, paramap);
			if(qtyList!=null && qtyList.size()>0){
				Map map = (Map) qtyList.get(0);
				BigDecimal currentqty = new BigDecimal(map.get("busiqty").toString());
				suConDtl.setCurrentqty(currentqty);
			}else{
				suConDtl.setCurrentqty(BigDecimal.ZERO);
			}
			// The detail is saved before afterSave so its line amount is counted in the header
			// total.
			dao.save(suConDtl);
			afterSave(suConDoc);
			// Links the application to its new order so the order can be traced from the
			// application row.
			if(!ObjectHelper.isNULL(suconid)){
				sql = " update FR_SU_APPLY t set t.suconid=:suconid where t.applyid=:applyid";
				paramap.put("suconid", suconid);
				paramap.put("applyid", firstSu.getApplyid());
				dao.executeUpdate(sql,paramap);
			}
		}else{
			throw new EOTException("没有找到货品信息");
		}
		return suConDoc;
	}

	/**
	 * @Description 汇总细单金额和行数到订单主表，并按参数将费用和指导价格写入入库批次
	 *
	 * @param sucondoc
	 * @throws Exception
	 */
	public void afterSave(SuConDoc sucondoc)throws Exception{
		// Reloads the header by id; if it isn't found, nothing at all happens.
		SuConDoc suConDoc = (SuConDoc) this.getDao().findByPK(SuConDoc.class, "suconid", sucondoc.getSuconid());
		if (suConDoc != null) {
			String hql = "from SuConDtl as sucondtl where sucondtl.suconid=:suconid";
			Map params = new HashMap();
			params.put("suconid", suConDoc.getSuconid());
			List list = this.getDao().executeHqlSelect(hql, params);
			// Sums the line amounts with a null amount counted as zero; dtl_lines counts every
			// line, including those without an amount.
			BigDecimal total = BigDecimal.ZERO;
			Long dtl_lines = 0L;
			if(list!=null&&list.size()>0){
				for(int i=0;i<list.size();i++){
					SuConDtl sucondtl = (SuConDtl) list.get(i);
					BigDecimal total_line = sucondtl.getTotal_line()==null?BigDecimal.ZERO:sucondtl.getTotal_line();
					total = total.add(total_line);
					dtl_lines++;
				}
			}
			suConDoc.setTotal(total);
			suConDoc.setDtl_lines(dtl_lines);
			// Copies the totals onto the caller's object too, so genSucon returns a header that
			// carries them.
			sucondoc.setTotal(total);
			sucondoc.setDtl_lines(dtl_lines);
			this.getDao().update(suConDoc);
			//开具采购订单自动入账细单金额到批号档案沉淀费用和指导价格
			Long entryid = suConDoc.getEntryid();
			String kjconcom = getSubSysParam(entryid,"kjconcom");//开具采购订单自动入账
			BigDecimal payp = suConDoc.getPayparams()==null?BigDecimal.ZERO:suConDoc.getPayparams();
			Long usestatus = suConDoc.getUsestatus();
            // The batch updates run only when the entry's kjconcom parameter is "1" and the order
            // status is 2.
            if(kjconcom!=null&&kjconcom.equals("1")&&usestatus.equals(2L)){//参数为是且订单已确定
                // The fee is copied only when it is above zero, and only to batches from type 1
                // receipts linked to this order that have no fee yet. If no such batch exists, an
                // exception is thrown.
                if(payp.compareTo(BigDecimal.ZERO)>0){
                    //费用不为0时才赋值
                    String sql ="SELECT DISTINCT t.batchid  FROM BMS_ST_RG_DTL T, BMS_ST_RG_DOC T1, BMS_SU_CON_DTL T2 "
                            + "WHERE T.RGID = T1.RGID   AND T1.RGTYPE = 1  "
                            + " AND T.SUCONDTLID = T2.SUCONDTLID   AND t2.suconid=:suconid   ";
                    Map params1 = new HashMap();
                    params1.put("suconid", suConDoc.getSuconid());
                    List list1 = dao.executeSelect(sql, params1);
                    if(list1!=null&&list1.size()>0){
                        for(int j=0;j<list1.size();j++){
                            EOTMap map = (EOTMap) list1.get(j);
                            Long batchid = map.getLong("batchid");
                            BatchNumber batchn = (BatchNumber) dao.findByPK(BatchNumber.class, "batchid", batchid);
                            BigDecimal payparams = batchn.getPayparams();
                            if(payparams==null){
                                batchn.setPayparams(suConDoc.getPayparams());
                                dao.update(batchn);
                            }
                        }
                    }else{
                        throw new EOTException("ID为"+suConDoc.getSuconid()+"的采购订单未找到入库批次！");
                    }
                }
                // Each detail line's guide price goes onto its receipt batches that have no guide
                // price, if the price is above zero.
                if(list!=null&&list.size()>0){
                    for(int i=0;i<list.size();i++){
                        SuConDtl sucondtl = (SuConDtl) list.get(i);
                        Long sucondtlid = sucondtl.getSucondtlid();
                        BigDecimal guideprice = sucondtl.getGuideprice()==null?BigDecimal.ZERO:sucondtl.getGuideprice();
                        String sql ="SELECT DISTINCT t.batchid  FROM BMS_ST_RG_DTL T, BMS_ST_RG_DOC T1 "
                                + "WHERE T.RGID = T1.RGID   AND T1.RGTYPE = 1  "
                                + " AND T.SUCONDTLID = :sucondtlid ";
                        Map params1 = new HashMap();
                        params1.put("sucondtlid", sucondtlid);
                        List list1 = dao.executeSelect(sql, params1);
                        if(list1!=null&&list1.size()>0){
                            for(int j=0;j<list1.size();j++){
                                EOTMap map = (EOTMap) list1.get(j);
                                Long batchid = map.getLong("batchid");
                                BatchNumber batchn = (BatchNumber) dao.findByPK(BatchNumber.class, "batchid", batchid);
                                BigDecimal oldguideprice = batchn.getGuideprice();
                                if(oldguideprice == null&&guideprice.compareTo(BigDecimal.ZERO)>0){
                                    batchn.setGuideprice(guideprice);
                                    dao.update(batchn);
                                }
                            }
                        }else{
                            // Thrown for any line without a type 1 receipt batch, even when its
                            // guide price is zero.
                            throw new EOTException("ID为"+sucondtlid+"的采购细单未找到入库批次！");
                        }
                    }
                }
            }
		}
	}

}
