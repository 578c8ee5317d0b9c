/*
 * Assigns storage positions to the details of one inbound record, working on locked copies of the
 * header and its details. For each detail with no position, it wraps the detail's quantity in a
 * FixGoodsInfo and passes it to FixposService.newfix, which returns one or more position/quantity
 * results. The first result is written back onto the detail, and each further result becomes a new
 * detail row. After every detail is handled, the header's upstatus is set to 2.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.busi.in.dao.PrepareInDao;
import com.meldavan.scm.busi.in.service.FixposService;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.util.info.FixGoodsInfo;
import com.meldavan.scm.pub.util.info.FixPosResultInfo;
import com.meldavan.scm.pub.util.info.GoodsInfo;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeature;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Assigns storage positions to the details of an inbound record.
 * 
 */
@Service("prepareIn_iotmpService")
@Transactional
public class PrepareIn_iotmpService extends PubService {

	Logger logger = Logger.getLogger(PrepareIn_iotmpService.class);
	/**
	 * Injected by setDao under the prepareInDao qualifier. The casts to PrepareInDao further down
	 * require the bean to be of that type.
	 */
	private EOTDao dao;
	
	@Autowired
	@Qualifier("fixposService")
	private FixposService fixposvr;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("prepareInDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * pick the goods to pos
	 * 
	 * @param ioRecord
	 * @throws Exception
	 */
	public void prepareIn(IORecordTmp ioRecord) throws Exception {
		// Both are rebuilt for each detail in the loop and are not shared between details.
		GoodsInfo goodsinfo = null;
		FixGoodsInfo info = null;
		try {
			// check the params
			if (ioRecord == null) {
				// A null argument returns without touching the database or any status.
				return;
			}
			// the params
			Long inoutid = ioRecord.getInoutid();

			//get object in record
			ioRecord = (IORecordTmp) this.dao.findByPKWithLock(IORecordTmp.class,
					"inoutid", inoutid);
			// The record is re-read by inoutid with a lock, so the passed object supplies only the
			// id and its other field values are ignored.
			if (ioRecord == null) {
				throw new RuntimeException("没有找到总单ID为" + inoutid + "的入库总单信息");
			}
			// the goods info
			Long goodsid = ioRecord.getGoodsid();
			// The header holds a single goodsid, and it applies to every detail below.
			if (goodsid == null || goodsid < 0) {
				throw new RuntimeException("总单ID为" + inoutid + "的入库单,没有货品信息");
			}

			// the list of summary item
			List<IORecordDetailTmp> ioDtls = this.dao.findByPropertyWithLock(
					IORecordDetailTmp.class, "iORecord.inoutid", inoutid);
			if (ioDtls == null || ioDtls.size() < 1) {
				throw new RuntimeException("没有找到总单ID为" + inoutid + "的入库细单信息");
			}

			// Starts as an empty list and is replaced only when newfix is called for a detail.
			List<FixPosResultInfo> results =new ArrayList<FixPosResultInfo>();
			// cycle the detail to pick goods
			for (int i = 0; i < ioDtls.size(); i++) {
				IORecordDetailTmp ioRecordDetail = ioDtls
						.get(i);
				ioRecordDetail.getIodtlid();
				Long posid = ioRecordDetail.getPosid();
				Long goodsstatusid = ioRecordDetail.getGoodsstatusid();
				// the lotid info
				Long lotid = ioRecordDetail.getLotid();
				// summary item goods qty
				BigDecimal dtlgoodsqty = ioRecordDetail.getDtlgoodsqty();
				// goodsunitflag, 0 when not set
				Long goodsunitflag = ioRecordDetail.getGoodsunitflag();
				// A missing flag becomes 0, which sends the whole quantity to scatterqty below.
				goodsunitflag = (goodsunitflag == null) ? 0L : goodsunitflag.longValue();
					// the goods information
					goodsinfo = new GoodsInfo();
					goodsinfo.setGoodsid(goodsid);
					goodsinfo.setGoodsdtlid(ioRecordDetail.getGoodsdtlid());
					goodsinfo.setLotid(lotid);
					goodsinfo.setGoodsstatusid(goodsstatusid);
					// Feature and unit depend only on goodsid, so each detail repeats the same
					// lookup.
					GoodsFeature gooddsFeatrue = ((PrepareInDao)this.dao).findFeatrueByGoodsid(goodsid);
					goodsinfo.setFeatrue(gooddsFeatrue);
					GoodsUnit goodsUnit = ((PrepareInDao)this.dao).findGoodsUnit(goodsid);
					goodsinfo.setGoodsUnit(goodsUnit);

					GoodsDetail goodsDetail = (GoodsDetail)this.getDao().findByPK(GoodsDetail.class, "goodsdtlid",ioRecordDetail.getGoodsdtlid());
					goodsDetail.getPacksize();
					//the goods qty: flag 1 is whole, otherwise scattered
					BigDecimal wholegoodsqty = BigDecimal.ZERO;
					BigDecimal scatterqty = BigDecimal.ZERO;
					// Example: flag 1 with qty 10 gives wholegoodsqty 10 and scatterqty 0, while
					// flag 2 with qty 10 gives wholegoodsqty 0 and scatterqty 10.
					if(goodsunitflag.equals(1L)){
						wholegoodsqty = dtlgoodsqty;
					}
					else
					{
						scatterqty = dtlgoodsqty;
					}
					// only details without a position are fixed
					if (posid == null || posid < 0) {
						// wholegoodsqty can only be positive when the flag is 1, so this branch is
						// the whole-piece fix at store level 1.
						if(DoubleArith.compareTo(wholegoodsqty, BigDecimal.ZERO) > 0){
							//generate the fixgoodsinfo
							info = new FixGoodsInfo();
							info.setIodtltmp(ioRecordDetail);
							info.setGoodsinfo(goodsinfo);
							info.setGoodsqty(wholegoodsqty);
							info.setFixtype(1L);
							info.setStorelevel(1L);
	
							results = fixposvr.newfix(info,"1");
							// A goodsqty still above zero on info after newfix is taken to mean
							// not enough positions were found. Under Spring's default rule this
							// checked Exception does not mark the transaction for rollback, unlike
							// the RuntimeExceptions thrown elsewhere in this method.
							if(goodsunitflag.equals(1L) && DoubleArith.compareTo(info.getGoodsqty(), BigDecimal.ZERO) > 0)
							{
								throw new Exception("整件配货失败,未找到足够的货位,请检查货品属性设置或者策略配置");
							}
						}
						// Scattered pieces are fixed at store level 2, and only for flag 2. A flag
						// of 0 sends the quantity to scatterqty but never runs this branch.
						if(goodsunitflag.equals(2L) && DoubleArith.compareTo(scatterqty, BigDecimal.ZERO) > 0){
							//generate the fixgoodsinfo
							info = new FixGoodsInfo();
							info.setIodtltmp(ioRecordDetail);
							info.setGoodsinfo(goodsinfo);
							info.setGoodsqty(scatterqty);
							info.setFixtype(1L);
							info.setStorelevel(2L);
							
							results = fixposvr.newfix(info,"1");
							// Same leftover-quantity check as the whole-piece branch, but this one
							// throws a RuntimeException.
							if( DoubleArith.compareTo(info.getGoodsqty(), BigDecimal.ZERO) > 0)
							{
								throw new RuntimeException("散件配货失败,请未找到足够的货位,检查货品属性设置或者策略配置");
							}
						}
						if(results == null)
						{
							throw new RuntimeException("配货失败,请检查货品属性设置或者策略配置");
						}

						//update the first
						FixPosResultInfo fixPosResultInfo = results.get(0);
						// The first result reuses the existing row. Example: qty 30 split into 20
						// at position A and 10 at position B leaves this row at 20 on A, and the
						// loop below adds a new row for 10 on B.
						ioRecordDetail.setPosid(fixPosResultInfo.getPos().getPosid());
						ioRecordDetail.setDtlgoodsqty(fixPosResultInfo.getDtlgoodsqty());
						this.update(ioRecordDetail);

						//create the new iotmpdetail of item
						for(int j=1;j<results.size();j++)
						{
							//get the new available qty and pos
							FixPosResultInfo fixresult = results.get(j);
							StPos newpos = fixresult.getPos();
							BigDecimal newqty = fixresult.getDtlgoodsqty();
							
							// The new row copies the original detail's batch, lot, goods, print,
							// GSP, check and flag fields. Only posid and dtlgoodsqty come from the
							// result, and iodtlid is never set here.
							IORecordDetailTmp iodtl = new IORecordDetailTmp();
							iodtl.setInoutid(ioRecord.getInoutid());
							iodtl.setBatchid(ioRecordDetail.getBatchid());
							iodtl.setLotid(ioRecordDetail.getLotid());
							iodtl.setPosid(newpos.getPosid());
							iodtl.setGoodsdtlid(ioRecordDetail.getGoodsdtlid());
							iodtl.setGoodsstatusid(ioRecordDetail.getGoodsstatusid());
							iodtl.setDtlgoodsqty(newqty);
							iodtl.setPickdocid(ioRecordDetail.getPickdocid());
							iodtl.setDtlprintno(ioRecordDetail.getDtlprintno());
							iodtl.setDtlprintline(ioRecordDetail.getDtlprintline());
							iodtl.setGspflag(ioRecordDetail.getGspflag());
							iodtl.setGsplsflag(ioRecordDetail.getGsplsflag());
							iodtl.setGspcallbkflag(ioRecordDetail.getGspcallbkflag());
							iodtl.setBoxscope(ioRecordDetail.getBoxscope());
							iodtl.setCheckmanid(ioRecordDetail.getCheckmanid());
							iodtl.setCheckdate(ioRecordDetail.getCheckdate());
							iodtl.setCheckstatus(ioRecordDetail.getCheckstatus());
							iodtl.setBoxupflag(ioRecordDetail.getBoxupflag());
							iodtl.setChkqty(ioRecordDetail.getChkqty());
							iodtl.setCheckmanid2(ioRecordDetail.getCheckmanid2());
							iodtl.setWmsproflag(ioRecordDetail.getWmsproflag());
							iodtl.setPutawayflag(ioRecordDetail.getPutawayflag());
							iodtl.setGoodsunitflag(ioRecordDetail.getGoodsunitflag());
							iodtl.setPickflag(ioRecordDetail.getPickflag());
							iodtl.setTaskid(ioRecordDetail.getTaskid());
							this.save(iodtl);
							
							fixresult.getReceiveGoodsTmp();
						}
					}
			}
			// change the status
			ioRecord.setUpstatus(2L);
			this.update(ioRecord);
		} catch (Exception ee) {
			// Exceptions pass through unchanged, so callers see the same failure messages thrown
			// above.
			throw ee;
		}
	}

}
