/*
 * Search-criteria holder for IORecordDetailTmp lines, with every field a HighQuery typed
 * Long.class. Most criteria also carry a dotted path, such as lotNumber.lotid or
 * iORecordTmp.inoutid, and the same path appears in IORecordDetailTmp's property list.
 * getAllProperties names all eight criteria.
 */
package com.meldavan.scm.st.iotmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class IORecordDetailTmpQuery extends EOTEntity  {
	private static final long serialVersionUID = 1L;
	/**
	 * iodtlid and pickdocid carry no path; both names appear directly in IORecordDetailTmp's
	 * property list.
	 */
	private HighQuery iodtlid = new HighQuery(Long.class);
	/**
	 * batchNumber.batchid is the one path here with no matching entry in IORecordDetailTmp's
	 * property list.
	 */
	private HighQuery batchid = new HighQuery(Long.class,"batchNumber.batchid");
	private HighQuery lotid = new HighQuery(Long.class,
			"lotNumber.lotid");
	private HighQuery posid = new HighQuery(Long.class, "stPos.posid");
	private HighQuery goodsstatusid = new HighQuery(Long.class,
			"goodsStatus.goodsstatusid");
	private HighQuery goodsdtlid = new HighQuery(Long.class,
			"goodsDetail.goodsdtlid");	
	/**
	 * This path runs through the iORecordTmp association, so the criterion picks lines by the id
	 * of their temporary header.
	 */
	private HighQuery inoutid = new HighQuery(Long.class,
			"iORecordTmp.inoutid");
	private HighQuery pickdocid = new HighQuery(Long.class);

	public HighQuery getIodtlid() {
		return iodtlid;
	}

	public void setIodtlid(HighQuery iodtlid) {
		this.iodtlid = iodtlid;
	}

	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getPosid() {
		return posid;
	}

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getBatchid() {
		return batchid;
	}

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getInoutid() {
		return inoutid;
	}

	public void setInoutid(HighQuery inoutid) {
		this.inoutid = inoutid;
	}

   public HighQuery getPickdocid() {
		return pickdocid;
	}

	public void setPickdocid(HighQuery pickdocid) {
		this.pickdocid = pickdocid;
	}

	/**
	 * Every pair compares as equal, so no ordering among criteria objects is defined.
	 */
	public int compareTo(Object o) {
       return 0;
    }	
	@Override
	public  String[] getAllProperties(){
		return new String[]{"batchid","lotid","posid","goodsstatusid","goodsdtlid",
				"inoutid","iodtlid","pickdocid"};
	}		
	public String getDescription() {
	   return null;
	}
}
