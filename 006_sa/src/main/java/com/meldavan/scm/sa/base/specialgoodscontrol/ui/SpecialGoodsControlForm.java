/*
 * Property-editing form for one control record, laid out under the baseinfo and otherinfo
 * separators. Its main logic narrows the goods picker. A user can choose only goods that are
 * qualified and enabled for their own enterprise and that no control record of that enterprise
 * covers yet.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 特殊商品控制Form
**/
public class SpecialGoodsControlForm extends EOTForm
{
	private static final long serialVersionUID = 1L;

    public SpecialGoodsControlForm(SpecialGoodsControl specialGoodsControl,String modelid)
    {
		super(specialGoodsControl,modelid);
		this.setId(modelid);
	
	}

	@Override
    public String[] getFormSeparators() {
        return new String[]{ 
        	"baseinfo", "otherinfo"	
		};
    }
	
	
	@Override
	public boolean getInitFlag(){
	    return false;
	}
	/*其它弹出框的附加条件
	 * 本企业的产品，并且没有设定过的,并且状态为正式的
	 * */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		//商品所属企业 
		Long entryid=ErpClientUserManager.getEntry().getEntryid();																
		// Only the goods.opcode picker gets the extra conditions, and every other field falls back
		// to the inherited ones; the enterprise id comes from the client session and is pasted
		// into both SQL strings.
		if(fieldName.equalsIgnoreCase("goods.opcode")){
			HighQuery query = new HighQuery();			
			query.setProperties("sql_wheres");
			//商品状态
			String wheres=new StringBuilder(" exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =")
					.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" and nvl(suuesstatus,")
					.append(SuUsestatus.DISABLE).append(") =").append(SuUsestatus.ENABLE)
					.append(" and t.goodsid = {alias}.goodsid and t.entryid=").append(entryid)
					.append(") and nvl({alias}.accflag,0)<>5").toString();
			// This raw condition requires a pub_entry_goods row for the current enterprise. Its
			// gspusestatus, read as GSP_GSPUSESTATUS_WAITAPPROVE when null, must equal
			// GSP_GSPUSESTATUS_QUALIFIED, and its suuesstatus, read as DISABLE when null, must
			// equal ENABLE. Goods whose accflag is 5 are excluded, with a null accflag counting as
			// 0.
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			//是否没有设定
			query = new HighQuery();
			// The second condition drops goods that already have a control record for this
			// enterprise, so the picker offers each goods at most once per enterprise.
			String where = new StringBuilder("{alias}.goodsid in ")
					.append("(select goodsid from pub_entry_goods where goodsid not in ")
					.append("(select goodsid from SA_SPEGOODS_CONTROL where entryid = ").append(entryid)
					.append("))").toString();
			query.setProperties("sql_wheres");
			query.setValue1(where);
			query.setType("=");
			query.setClassType(Object.class);		
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}else{
			return super.getPickerOtherWheres(fieldName);
		}	
	}

	
	
}
