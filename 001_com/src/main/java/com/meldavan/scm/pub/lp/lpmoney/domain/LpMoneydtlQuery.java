/*
 * Holds one HighQuery criterion per searchable LpMoneydtl column, each created eagerly with a
 * value class, so getters return a ready criterion until a setter replaces it. There is no
 * criterion for backtotal_cy or backtotal_sj, and the class has no JPA annotations.
 * getAllProperties lists the same names, in the same order, as LpMoneydtl.getllPropertiesNew.
 */
package com.meldavan.scm.pub.lp.lpmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("unused")
public class LpMoneydtlQuery extends EOTEntity
{
	
	private static final long serialVersionUID = 1L;
	/**
	 * The dtlid criterion filters on the sequence key and is created with Long.class, like the
	 * other id columns.
	 */
	private HighQuery dtlid = new HighQuery(Long.class);
	public void setDtlid(HighQuery dtlid){
	this.dtlid = dtlid;
}

public HighQuery getDtlid(){
	 return this.dtlid;
}
	private HighQuery docid = new HighQuery(Long.class);
	public void setDocid(HighQuery docid){
	this.docid = docid;
}

public HighQuery getDocid(){
	 return this.docid;
}

	private HighQuery sourcedate = new HighQuery(Date.class);
	public void setSourcedate(HighQuery sourcedate){
	this.sourcedate = sourcedate;
}

public HighQuery getSourcedate(){
	 return this.sourcedate;
}

	private HighQuery sourceid = new HighQuery(Long.class);
	public void setSourceid(HighQuery sourceid){
	this.sourceid = sourceid;
}

public HighQuery getSourceid(){
	 return this.sourceid;
}

	/**
	 * Created with BigDecimal.class, the same class as the entity's backprice field.
	 */
	private HighQuery backprice = new HighQuery(BigDecimal.class);
	public void setBackprice(HighQuery backprice){
	this.backprice = backprice;
}

public HighQuery getBackprice(){
	 return this.backprice;
}

	private HighQuery goodsqty = new HighQuery(Long.class);
	public void setGoodsqty(HighQuery goodsqty){
	this.goodsqty = goodsqty;
}

public HighQuery getGoodsqty(){
	 return this.goodsqty;
}

	private HighQuery backtotal = new HighQuery(BigDecimal.class);
	public void setBacktotal(HighQuery backtotal){
	this.backtotal = backtotal;
}

public HighQuery getBacktotal(){
	 return this.backtotal;
}

	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo){
	this.memo = memo;
}

public HighQuery getMemo(){
	 return this.memo;
}

    public String getDescription()
    {
        return null;
    }
    
    /**
     * Always 0, so no criteria object orders before another.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public int compareTo(Object disObj)
    {
       return 0;
    }

    @Override
    public String[] getAllProperties(){
		 return new String[]{"docid","sourcedate","sourceid","backprice","goodsqty","backtotal","eotstatus","processinstanceid","wf_status","memo","dtlid"};
	} 

}
