/*
 * Creates and maintains the storage positions (StPos) of a storage section. messSetPos expands
 * four start/stop coordinate ranges into every combination and saves one position for each, with a
 * zero-padded uppercase code and a numeric sort key. It then recounts the section's total and
 * Normal-status positions and updates the section. changeUsestatus reloads a position under a lock
 * and applies a status change. changeSec moves a position to another section. All persistence goes
 * through the DAO injected as stPosDao, and the class-level @Transactional runs each public method
 * in a Spring transaction.
 */
package com.meldavan.scm.tr.base.storer.stsection.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.StPosUsestatus;
import com.meldavan.scm.tr.base.postype.domain.PosType;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.ui.StPosInfo;
import com.meldavan.scm.tr.service.TrService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class StPosService extends TrService{
	
	// 基础DAO
	private EOTDao dao;

	// 获取DAO对象
	public EOTDao getDao() {
		return dao;
	}

	// 设置DAO对象
	@Autowired
	@Qualifier("stPosDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 按坐标区间批量生成存储分区下的单品
	 *  stSection 区域 主要是拿分区ID
 	 *	stPosInfo 单品封装对象
	 *	编号由前缀码PREFIX + H、V、Z、W四维坐标 + 后缀码SUFFIX组成，并转换为大写
	 *	每一维的偏移量=停码序-起码序，坐标值按起码序的位数左补零
	 *	生成完成后重新统计分区下的单品总数和启用数
	 */
	public List<StPos> messSetPos(StSection stSectiondef, StPosInfo stPosInfo)throws Exception {
		Long sthouseid = stSectiondef.getSthouseid();
		// Only the section id is taken from stSectionDef. A missing section skips all generation
		// and ends in the RuntimeException at the bottom.
		StSection stSection = (StSection) getDao().findByPK(StSection.class, "sthouseid", sthouseid);
		
		Long goodsunitflag = 0L;
		if(stSection!=null){
			goodsunitflag  = stSection.getGoodsunitflag();
			String prefix = stPosInfo.getPrefix();//编号前缀码PREFIX
			String suffix = stPosInfo.getSuffix();//编号后缀码SUFFIX
			String hpoints = stPosInfo.getHpoints();//H坐标的起码序HPOINTS，H坐标的停码序HPOINTE
			String hpointe = stPosInfo.getHpointe();
			String vpoints = stPosInfo.getVpoints();
			String vpointe = stPosInfo.getVpointe();
			String zpoints = stPosInfo.getZpoints();
			String zpointe = stPosInfo.getZpointe();
			String wpoints = stPosInfo.getWpoints();
			String wpointe = stPosInfo.getWpointe();
			PosType postype = stPosInfo.getPostype();
			String goodsqty = stPosInfo.getGoodsqty();
			String lotqty = stPosInfo.getLotqty();
			
			// Each width is the length of the start code including leading zeros, so a start of
			// "01" pads every value on that axis to two digits.
			int xlen = hpoints.length();
			int ylen = vpoints.length();
			int zlen = zpoints.length();
			int wlen = wpoints.length();
			// Each scale is stop minus start: start "01" and stop "03" give 2, so the loop yields
			// 01, 02 and 03. A stop one below the start gives size zero and no positions; anything
			// lower makes the array size negative, so array creation throws.
			int xscale = Integer.parseInt(hpointe)-Integer.parseInt(hpoints);
			int yscale = Integer.parseInt(vpointe)-Integer.parseInt(vpoints);
			int zscale = Integer.parseInt(zpointe)-Integer.parseInt(zpoints);
			int wscale = Integer.parseInt(wpointe)-Integer.parseInt(wpoints);
			
			String [][][][] posno = new String[xscale+1][yscale+1][zscale+1][wscale+1];
			
			List<StPos> stposs = new ArrayList<StPos>();
			for (int i = 0; i <=xscale; i++) {
				String xvalue = getNextValue(hpoints,i,xlen);
				
				for (int j = 0; j <=yscale; j++) {
					String yvalue = getNextValue(vpoints,j,ylen);
					for (int m = 0; m <=zscale; m++) {
						String zvalue = getNextValue(zpoints,m,zlen);
						for (int n = 0; n <=wscale; n++) {
							try{
								String wvalue = getNextValue(wpoints,n,wlen);
								posno[i][j][m][n] = prefix+ xvalue+yvalue+zvalue+wvalue +suffix;
								// The sort key is x*100000 + y*100 + z*10 + w at scale 0. For x
								// "02", y "03", z "1" and w "4" it is 200314.
								String xv = DecimalHelper.multi(xvalue,"100000",0);
								String yv = DecimalHelper.multi(yvalue,"100",0);
								String zv = DecimalHelper.multi(zvalue,"10",0);
								String sortno= DecimalHelper.add(xv,yv,0);
								sortno= DecimalHelper.add(sortno,zv,0);
								sortno= DecimalHelper.add(sortno,wvalue,0);
								StPos pos = new StPos();
								// The stored code is uppercased, so letters in the prefix or
								// suffix are saved in upper case.
								pos.setPosno(posno[i][j][m][n].toUpperCase());
								pos.setUsestatus(StPosUsestatus.Normal);
								pos.setSthouseid(sthouseid);
								pos.setPostypeid(postype.getPostypeid());
								pos.setMemo("批量生成");
								pos.setXpoint(Long.parseLong(xvalue));
								pos.setYpoint(Long.parseLong(yvalue));
								pos.setZpoint(Long.parseLong(zvalue));
								pos.setWpoint(Long.parseLong(wvalue));
								pos.setSortno(Long.parseLong(sortno));
								pos.setGoodsunitflag(goodsunitflag);
								pos.setGoodsnum(Long.parseLong(goodsqty));
								pos.setLotnum(Long.parseLong(lotqty));
								pos.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
								// Each position is saved on its own. Any failure is printed and
								// rethrown, so generation stops at the first failing position.
								getDao().save(pos);
								stposs.add(pos);
								pos.getPosid();
							}catch(Exception e){
								e.printStackTrace();
								throw e;
							}	
						}
					}
				}
			}//end for
			//重新统计分区下的单品的总数
			List<StPos> stPoss = getDao().findByProperty(StPos.class, "sthouseid", sthouseid);
			if(stPoss!=null){
				Long cnt = 0L;
				Long usedcnt = 0L;
				for(StPos stPos:stPoss){
					cnt++;
					Long usestatus = stPos.getUsestatus();
					usestatus = usestatus==null?0:usestatus;
					if(usestatus.equals(StPosUsestatus.Normal)){
						usedcnt++;
					}
				}
				stSection.setPostcount(cnt);
				stSection.setPostusedcount(usedcnt);
				getDao().update(stSection);
				// Only the positions created by this call are returned.
				return stposs;
			}else{
				return stposs;
			}
		}else{
			throw new RuntimeException("失败原因:/n 没有找到分区ID为:"+sthouseid+"的存储分区信息，不能继续!");
		}
		
	}
	
	/**
	 * 获取生成的坐标连码
	 * @param currvalue 当前坐标值
	 * @param i 当前坐标值的递增数
	 * @param len 当前坐标值的位数
	 * @return 最后结果
	 */
	private String getNextValue(String currvalue, int i,int len) {
		// Start code plus offset, left-padded with zeros to len. For example, ("001", 5, 3) gives
		// "006".
		int nextvalue =Integer.parseInt(currvalue)+i;
		String nextvalue_str = String.valueOf(nextvalue);
		int nextlen = nextvalue_str.trim().length();
		String prestr = "";
		// If the sum needs more digits than len, no zeros are added: ("9", 1, 1) gives "10", which
		// is wider than the other codes on that axis.
		for (int k = 0; k < len-nextlen; k++) {
			prestr += "0";
		}
		return prestr+nextvalue_str;
	}
	
	private Logger logger = LoggerFactory.getLogger(StPosService.class);
	/**
	 * @Description 业务扩展 变更单品的使用状态
	 * @Return EOTEntity 变更完成的实体
	 */
	public EOTEntity changeUsestatus(EOTEntity entity,Long toUsestatus) {
		if(entity==null){
			return entity;
		}
		try{
			StPos stPos = (StPos)entity;
			Long posid = stPos.getPosid();
			
			// The row is reloaded by posid under a lock, so the status checks use the stored state
			// rather than the caller's copy. If no row is found, the argument is returned
			// unchanged.
			stPos  = (StPos)dao.findByPKWithLock(StPos.class, "posid", posid);
			if(ObjectHelper.isNULL(stPos)){
				return entity;
			}
			// A null status counts as 0. Setting the status a position already has is rejected,
			// and so is moving from 0 to 2; every other move, including 0 to 1, is saved.
			Long usestatus = stPos.getUsestatus()==null?0:stPos.getUsestatus();
			if(usestatus.equals(1L) && toUsestatus.equals(1L)){
				throw new EOTException("已经是启用状态了");
			}else if(usestatus.equals(2L) && toUsestatus.equals(2L)){
				throw new EOTException("已经是停用状态了");
			}else if(usestatus.equals(0L) && toUsestatus.equals(0L)){
				throw new EOTException("已经是作废状态了");
			}else if(usestatus.equals(0L) && toUsestatus.equals(2L)){
				throw new EOTException("作废状态的单据不能执行停用操作");
			}
			stPos.setUsestatus(toUsestatus);
			dao.update(stPos);
			return stPos;
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e.getMessage());
			// EOTExceptions pass through unchanged. Any other exception is replaced by an
			// EOTException whose message is chosen by toUsestatus.
			if(e instanceof EOTException){
				throw e;
			}else if(toUsestatus.equals(1L)){
				throw new EOTException("启用成功");
			}else if(toUsestatus.equals(2L)){
				throw new EOTException("停用成功");
			}else if(toUsestatus.equals(0L)){
				throw new EOTException("作废成功");
			}else{
				throw new EOTException("变更状态失败");
			}
		}
	}
	
	
	/**
	 * @Description 业务扩展 变更单品相关的存储分区
	 * @Return EOTEntity 变更完成的实体
	 */
	public EOTEntity changeSec(EOTEntity oldEntity, Long sthouseid) {
		if(oldEntity==null){
			return oldEntity;
		}
		StPos stPos = (StPos)oldEntity;
		
		// The caller's entity is updated directly, with no reload, lock or status check, and
		// neither section's position counts are recalculated.
		stPos.setSthouseid(sthouseid);
		dao.update(stPos);
		return oldEntity;
	}

}
