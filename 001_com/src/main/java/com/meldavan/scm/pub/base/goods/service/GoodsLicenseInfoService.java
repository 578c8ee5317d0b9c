/*
 * Manages a goods item's licence records on the server. It enables or stops a licence, packs a
 * licence's stored files into a zip for download, and lists a goods item's licences for the
 * current entry. All database access goes through the injected DAO returned by getDao, and
 * licence-class checks are handed to licenseClassHelper. startOrStop calls sendGoodsToWms after
 * every successful update. uploadImages works on the file system under the user's home directory
 * and reports every failure as null rather than as an exception.
 */
package com.meldavan.scm.pub.base.goods.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.pub.service.LicenseClassHelper;
import com.meldavan.scm.pub.service.PubService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsLicenseInfoService")
@Transactional
public class GoodsLicenseInfoService extends PubService {

	private EOTDao dao;
	
	@Autowired
	@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;

	@SuppressWarnings("unchecked")
	@Override
	public EOTDao getDao() {

		return this.dao;

	}

	@Autowired
	@Qualifier("goodsLicenseInfoDao")
	public void setDao(EOTDao dao) {

		this.dao = dao;

	}

	public GoodsLicenseInfo startOrStop(EOTEntity entity, Long tousestatus, Long stopreason)
			throws Exception {
		try {
			// The stored licence is read through findByPKWithLock using the passed entity's
			// licenseid. Only that id is taken from the argument; every other field comes from the
			// stored row.
			GoodsLicenseInfo goodsLicenseInfo = (GoodsLicenseInfo) dao.findByPKWithLock(
					GoodsLicenseInfo.class, "licenseid",
					((GoodsLicenseInfo) entity).getLicenseid());
			Long goodsid = goodsLicenseInfo.getGoodsid();
			Long licenseid = goodsLicenseInfo.getLicenseid();
			// Only enabling (tousestatus 1) checks the licence type. Any other value, including 0
			// for stopping, goes straight to the update.
			if (tousestatus.equals(1L)) {
				Long licensetypeid = goodsLicenseInfo.getLicensetypeid();
				LicenseType licenseType = (LicenseType) getDao().findByPK(LicenseType.class, "licensetypeid",
						licensetypeid);
				if (ObjectHelper.isNULL(licenseType)) {
					throw new EOTException("没有找到ID为" + licenseid + "的证照所对应的证照类型！");
				}

				// A null mutilflag counts as 0, so a type with no flag set allows only one enabled
				// licence. Only mutilflag 1 skips the uniqueness check.
				Long mutilflag = licenseType.getMutilflag() == null ? 0L
						: licenseType.getMutilflag();
				if (!mutilflag.equals(1L)) {
					Long entryflag = licenseType.getEntryflag() == null ? 0L
							: licenseType.getEntryflag();
					String hql = "";
					Map params = null;
					// With entryflag 1 the uniqueness holds per goods and entry, so the licence's
					// entry is read. Otherwise any enabled licence of that type on the goods
					// counts. Example: entryflag null becomes 0, which selects the second query,
					// keyed only by licensetypeid and goodsid.
					if (entryflag.equals(1L)) {
						hql = "  from " + GoodsLicenseInfo.class.getName() + " as o "
								+ " where o.usestatus=1 and o.licensetypeid=:licensetypeid "
								+ "   and o.goodsid=:goodsid and o.entryid=:entryid";
						params = new HashMap();
						params.put("licensetypeid", licensetypeid);
						params.put("goodsid", goodsid);
						params.put("entryid", goodsLicenseInfo.getEntry().getEntryid());
					} else {
						hql = "  from " + GoodsLicenseInfo.class.getName() + " as o "
								+ " where o.usestatus=1 and o.licensetypeid=:licensetypeid "
								+ "   and o.goodsid=:goodsid ";
						params = new HashMap();
						params.put("licensetypeid", licensetypeid);
						params.put("goodsid", goodsid);
					}
					List<GoodsLicenseInfo> goodsLicenseDtls = (List<GoodsLicenseInfo>) this.getDao()
							.executeHqlSelect(hql, params);
					// Any enabled licence of the same type found here stops the enable with an
					// EOTException naming the type id.
					if (!ObjectHelper.isNULL(goodsLicenseDtls)) {
						throw new EOTException(
								"证照类型为：" + licensetypeid + "已经启用，且此证照类型不允许多证照启用！");
					}
				}
			}
			goodsLicenseInfo.setUsestatus(tousestatus);
			// The stop reason is written on enable as well as on stop, so enabling with a null
			// stopreason clears an earlier reason.
			goodsLicenseInfo.setStopreason(stopreason);
			goodsLicenseInfo.setLastmodifytime(this.getServerDate());
			goodsLicenseInfo.setLastmodifyuid((this.getErpServerUser()).getEmployeeId());
			this.update(goodsLicenseInfo);
			// The goods is pushed to WMS only after the update. A failure in that push is reported
			// below as an enable or stop failure.
			this.sendGoodsToWms(goodsid);
			return goodsLicenseInfo;
		} catch (Exception e) {
			// EOTExceptions from the checks above keep their own message. Any other exception is
			// printed and replaced by a message chosen from tousestatus: 1 gives the enable
			// failure, 0 the stop failure, and anything else the combined one.
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();

			if (tousestatus.equals(1L)) {
				throw new EOTException("启用失败！");
			} else if (tousestatus.equals(0L)) {
				throw new EOTException("停用失败！");
			} else {
				throw new EOTException("启用或停用失败！");
			}

		}
	}

	/**
	 * 
	 * @Title: uploadImages
	 * @Description: 供下载电子档案使用
	 * @param goodsid
	 *            商品Id
	 * @param licensetypeId
	 *            证照类型Id
	 * @param goodsownerid
	 *            客户端ID
	 * @return DataHandler
	 * @throws Exception
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public DataHandler uploadImages(Long goodsid, Long licensetypeId, Long goodsownerid)
			throws Exception {
		// The first pub_entry row for the goods owner supplies the entry. With no row the method
		// returns null before touching the file system.
		String sql = "select * from pub_entry where goodsownerid=" + goodsownerid;
		List<Map> entryList = this.getDao().executeSelect(sql);
		if (entryList == null || entryList.size() == 0) {
			return null;
		}
		EOTMap entryMap = (EOTMap) entryList.get(0);
		Long entryid = entryMap.getLong("entryid");
		EOTMap eotmap = new EOTMap();
		eotmap.put("goodsid", goodsid);
		eotmap.put("licensetypeid", licensetypeId);
		eotmap.put("entryid", entryid);
		// Ordering by credate descending makes get(0) the newest enabled licence for that goods,
		// type and entry. With none, the method returns null.
		String findlicense = "select * from gsp_goods_license where goodsid=:goodsid and licensetypeid =:licensetypeid and usestatus=1 and entryid=:entryid order by credate desc";
		List<EOTMap> goodsLicenseList = this.getDao().executeSelect(findlicense, eotmap);
		if (goodsLicenseList != null && goodsLicenseList.size() > 0) {
			// File records are matched by the fixed openname goodsLicenseDtl and by the chosen
			// licence's id as pkid.
			sql = "select * from eot_efiles_op_file where openname=:openname and pkid = '"
					+ goodsLicenseList.get(0).getString("licenseid") + "'";
		} else {
			return null;
		}
		EOTMap param = new EOTMap();
		param.put("openname", "goodsLicenseDtl");
		try {
			List<EOTMap> efilesOpList = this.getDao().executeSelect(sql, param);
			// new Date().getTime() 当前环境精确到毫秒的时间
			String sourZipPath = System.getProperty("user.home") + File.separator
					+ "tempzipPath" + File.separator + new Date().getTime();
			// Each call gets its own directory under the user's home, named by the current
			// millisecond, to hold its copies and its temp.zip.
			File sourceZip = new File(sourZipPath);
			if (!sourceZip.exists()) {
				sourceZip.mkdirs();
			}
			for (EOTMap eotMap2 : efilesOpList) {
				// Source paths are the record's serverpath and filename resolved under the user's
				// home directory. Records whose file is missing are skipped silently, and records
				// that share a filename land on the same copy, with the later one overwriting.
				String path = System.getProperty("user.home") + File.separator
						+ eotMap2.getString("serverpath") + File.separator
						+ eotMap2.getString("filename");
				File file = new File(path);
				if (!file.exists()) {
					continue;
				}
				// 复制到tempzipPath 为后面的打包准备
				FileInputStream is = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(sourZipPath + File.separator
						+ eotMap2.getString("filename"));
				byte[] data = new byte[1024];
				int count = 0;
				while ((count = is.read(data)) != -1) {
					out.write(data, 0, count);
				}
				is.close();
				out.close();

			}
			// temp.zip sits in the same directory as the copied files.
			File zipFile = new File(sourZipPath + File.separator + "temp.zip");
			if (zipFile.exists()) {
				zipFile.delete();
			}
			 // The listing is taken before temp.zip is opened for writing, so the archive never
			 // contains itself. If no file was copied, the method returns null and no zip is
			 // created.
			 File[] sourceFiles = sourceZip.listFiles();
			 if(null == sourceFiles || sourceFiles.length<1) {
				 return null;
			 }
			 FileOutputStream fos = new FileOutputStream(zipFile);
			 ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(fos));  
			 // Each copied file becomes one top-level entry named after the file and is read
			 // through a 10240-byte (1024*10) buffer.
			 byte[] bufs = new byte[1024*10];  
			 for(int i=0;i<sourceFiles.length;i++){    
			     //创建ZIP实体，并添加进压缩包  
			     ZipEntry zipEntry = new ZipEntry(sourceFiles[i].getName());    
			     zos.putNextEntry(zipEntry);    
			     //读取待压缩的文件并写进压缩包里    
			     FileInputStream fis = new FileInputStream(sourceFiles[i]);    
			     BufferedInputStream bis = new BufferedInputStream(fis,1024*10);    
			     int read =0;    
			     while((read=bis.read(bufs,0,1024*10))!=-1){     
			         zos.write(bufs,0,read);    
			     }    
			     bis.close();    
			     fis.close(); 
			 }
			 // The zip stream is closed before the DataHandler is built, so the archive is
			 // complete when it is read. The directory and the zip stay on disk.
			 zos.flush();   
		        //关闭流   
		        zos.close();   
		        fos.close(); 
			 DataHandler dataHandler = new DataHandler(new FileDataSource(zipFile));
			 return dataHandler;
		} catch (Exception e) {
			// Any exception during copying or zipping is printed and turned into null, the same
			// result as having no entry, licence or file.
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 
	 * @Title: genLicense
	 * @Description: GSP商品未初始化时校验证照分类，再查询该商品的证照
	 * @param goodsid
	 * @return
	 * @throws Exception
	 */
	public List genLicense(Long goodsid)
			throws Exception {
		
		// Null gspflag and initflag count as 0, so the licence-class check runs only for a GSP
		// goods (gspflag 1) that is not initialised (initflag not 1). Example: gspflag 1 with
		// initflag null runs the check, while gspflag null skips it.
		Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid",
				goodsid);
		Long gspflag = goods.getGspflag() == null ? 0L : goods.getGspflag();
		Long initflag = goods.getInitflag() == null ? 0L : goods.getInitflag();
		if (gspflag.equals(1L)&&!initflag.equals(1L)) {
			// The check runs on a copy made by changeToGoods, with the GSP flag and licence class
			// carried over explicitly, against the current server entry.
			Goods changeToGoods = goods.changeToGoods();
			changeToGoods.setGspflag(gspflag);
			changeToGoods.setLicenseclassid(goods.getLicenseclassid());
			changeToGoods.setLicenseClass(goods.getLicenseClass());
			this.licenseClassHelper.checkGoodsLicenseClass(changeToGoods, this
					.getErpServerEntry());
		}
		// The criteria limit the result to this goods and the current server entry and order it by
		// the licence type's ordernum. selectByExample runs them through the PubMapper statement
		// selectGoodsLicenseInfoByExample.
		List<HighQuery> list = new ArrayList<HighQuery>();
		HighQuery h1 = HighQuery.createHighQuery("goodsid", goodsid);
		HighQuery h2 = HighQuery.createHighQuery("entryid", this.getErpServerEntry().getEntryid());
		HighQuery h3 = new HighQuery();
		h3.setProperties("licenseType.ordernum");
		h3.setType("sql_orderByClause");
		list.add(h1);
		list.add(h2);
		list.add(h3);
		return 	this.selectByExample("com.meldavan.scm.mybatis.PubMapper",
				"selectGoodsLicenseInfoByExample", list);

	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseInfoService.class);

}
