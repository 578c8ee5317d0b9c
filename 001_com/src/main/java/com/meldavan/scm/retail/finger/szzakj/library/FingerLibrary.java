/*
 * Binds the reader's native library through JNA and collects the buffer sizes and message codes
 * used around it. Every device call takes the handle that ZAZOpenDeviceEx writes into
 * deviceHandle[0], together with the reader address. So the device must be opened before any other
 * call and closed with ZAZCloseDeviceEx afterwards. A capture goes through ZAZGetImage, then
 * ZAZGenChar builds a template in buffer 1 or 2. Templates are compared with ZAZMatch, searched
 * with ZAZHighSpeedSearch or saved with ZAZStoreChar. Scores, matched IDs, counts and sizes come
 * back through one-element int arrays that JNA passes as int pointers. Byte arrays go across as
 * native buffers that the caller must size, for example IMGSIZE = 256 × 288 = 73728 bytes for
 * ZAZUpImage. WM_FPMESSAGE is the Windows WM_USER base 0x0400 plus 120, which is 1144.
 */
package com.meldavan.scm.retail.finger.szzakj.library;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * JNA调用指纹仪动态库
 *
 */
public interface FingerLibrary extends Library {
	/**
	 * JNA turns this base name into the platform file name, ZAZAPIt.dll on Windows, and looks for
	 * it on the library search path.
	 */
	static final String dllfile = "ZAZAPIt";
	// 指纹数据大小(字节) 256
	public static final int FPDATASIZE = 256;
	//图像宽度(像素)
	public static final int IMGWIDTH = 256;
	//图像高度(像素)
	public static final int IMGHEIGHT = 288;
	//图像大小(字节)
	public static final int IMGSIZE = 256 * 288;
	
	//窗口消息 0x0400 + 120
	public static final int WM_FPMESSAGE = 0x0400 + 120;
	//设置 网络模式 时 使用
	//设备消息
	public static final int FPM_DEVICE = 1;
	//按手指消息
	public static final int FPM_PLACE = 2;
	//移开手指消息
	public static final int FPM_LIFT = 3;
	//指纹采集
	public static final int FPM_CAPTURE = 4;
	//生成特征文件
	public static final int FPM_ENROLL = 6;
	//生成特征值
	public static final int FPM_GENCHAR = 5;
	/**
	 * The message codes are distinct small integers. FPM_GENCHAR (5) is declared after FPM_ENROLL
	 * (6), so declaration order does not follow value order.
	 */
	public static final int FPM_NEWIMAGE = 7;
	
	//设置 本机模式 时 使用
	//调用 FPOpenDevice 打开设备后返回值
	//设置为本机模式才有效
	//打开设备成功
	public static final int RET_OK = 1;
	//打开设备失败
	public static final int RET_FAIL = 0;
	
	/**
	 * Interface fields are implicitly static final, so the library is loaded once, when
	 * FingerLibrary is first initialised. If ZAZAPIt cannot be found, that first access throws an
	 * error and later uses of the interface fail with NoClassDefFoundError. All native functions
	 * are reached through this single instance.
	 */
	public static final FingerLibrary Fingerdll = (FingerLibrary) Native.loadLibrary(dllfile, FingerLibrary.class);
	/*----------------------------------------------*/
	/*  打开/关闭设备 */
	/*----------------------------------------------*/



	/**
	 * 数据包收发 打开/关闭 见技术规范
	 * 函数功能：打开扩展模式的通讯口。 函数 ZAZOpenDeviceEx 提供了设备级操作。
	 * 需要超级用户进行权限操作调用 Create_InfoFile 和 PS_SetPwd 。
	 * 数据包在模块和 PC 机之间传送时，需要将地址码和包识别码添上，并在模块收到数据报后进行校验和大小包的识别。
	 * 该函数主要用于客户直接用串口开发应用系统， 不建议客户直接用该函数进行开发，应该用第二层库函数开发。
	 * Com=1--串口 1 ... Com=4--串口 4
	 * bpsrate=9600 -- 波特率 38400 bps bpsrate=57600 -- 波特率 57600 bps
	 * Address 为指纹采集器地址[出厂时缺省为 Address=0xFFFFFFFF]
	 * 参数：1. Address (DWORD) 默认 0xFFFFFFFF 2. Spasswd(DWORD) 密码，出厂时缺省为 0
	 * Wdelay(WORD) 驻上延迟时间( 0--100 转换为 0 秒到 10 秒,建议配合 rlightback 使用),建议手动传入0。
	 * 
	 * @param deviceHandle
	 *            返回设备句柄
	 * @param com
	 *            串口 com=1 ~~ com=4
	 * @param bpsRate
	 *            波特率 9600 或者 57600
	 * @param address
	 *            指纹仪地址
	 * @param sPasswd
	 *            指纹仪密码
	 * @param wdelay
	 *            移开延迟 0 ~~ 100 建议传入0
	 * @return
	 */
	int ZAZOpenDeviceEx(int[] deviceHandle, int com, int bpsRate, int address, int sPasswd, int wdelay);

	/**
	 * 函数功能：关闭扩展模式的通讯口。
	 * 
	 * @param deviceHandle
	 * @return
	 */
	int ZAZCloseDeviceEx(int deviceHandle);



	//------------------------------------------------------------------
	// 利用所传入的 3 个参数应用系统送给指纹仪采集器模块进行用户密码认证, 认证通过才可以进行指纹采集操作。
	int ZAZVfyPwd(int deviceHandle, int address, byte[] szSPasswd);
	//------------------------------------------------------------------
	// 读取 信息页 内容。
	// 参数1.设备句柄，2.采集器地址码，3.szInfPage 缓冲首地址。
	int ZAZReadInfPage(int deviceHandle, int address, byte[] szInfPage);
	// 该函数功能用于 指定 读取一页 索引表。
	// 参数 1.设备句柄，2.采集器地址码， 3.索引页顺序号（页码： 0--15）。4.索引表数组。 
	int ZAZReadIndexTable(int deviceHandle, int address, int nindexPage, byte[] sindexPage);
	//------------------------------------------------------------------
	// 该函数功能用于对当前图像进行特征分析，特征存于图像缓冲区中。 
	// 参数 1.deviceHandle，2.address。
	int ZAZRegModule(int deviceHandle, int address);
	//------------------------------------------------------------------
	// 将指定的 nModlePos（1--2） 号模板缓冲区按 PersonID 用户号进行保存。
	// 参数 1.h 设备句柄，2.address 采集器地址码，3.nModlePos 模板缓冲区号（ 1--2），4.PersonID 指定保存用户号（ 1--600000）（ PersonID=0 为保存到下一个空模板号）。
	int ZAZStoreChar(int h, int address, int nModlePos, int PersonID);
	// 删除指定用户的模板文件，参数 PersonID 为起始用户号，参数 DeleteNum 要删除的模板数从用户号起。 
	// 参数 1.h 设备句柄，2.address 采集器地址码，3.PersonID 指定用户号（ 1--600000） ，4.删除数量（ 1--600000）
	int ZAZDelChar(int h, int address, int PersonID, int DeleteNum);
	//------------------------------------------------------------------
	// 删除指纹仪模块全部注册用户模板。
	// 参数 h 设备句柄，2.address采集器地址码
	int ZAZEmpty(int h, int address);
	//------------------------------------------------------------------
	// 从模板文件中，按指定用户号取出模板（ PersonID 为 0 将从零开始查找） 存入模板缓冲区。
	// 参数 1.h 设备句柄，2.address 采集器地址码，3.nModlePos 模板缓冲区号，4.PersonID 需要对比用户号（ 1--600000）。
	int ZAZLoadChar(int h, int address, int nModlePos, int PersonID);
	
	// 对模板缓冲区 1 和 2 的指纹进行 1:1 比对。
	// 参数 1.h 设备句柄，2.address 采集器地址码， 3.nScore 匹配得分。
	int ZAZMatch(int h, int address, int[] nScore);
	// 对模板缓冲区 1 的指纹与指纹库进行搜索比较。 
	/*
	 * 参数： 1.h 设备句柄，2.address 采集器地址码，3.buffernum 模板缓冲区号（ 1--2），
	       4.startModlePos 起始位置， 5.endModePos 结束位置，
	 * 6.指向所匹配用户的 ID（ *ppersonID）， 7.指向匹配得分的指针（*pscore） 。 
	 * 注： 本函数只能用于当模块处于有密码的工作状态时使用。 
	 * 
	 * */
	int ZAZHighSpeedSearch(int h, int address, int buffernum, int startModlePos, int endModePos, int[] ppersonID, int[] pscore);
	//------------------------------------------------------------------
	// 返回指纹仪中已有的模板数量。
	int ZAZTemplateNum(int h, int address, int[] nNum);
	/*----------------------------------------------*/
	/*   采录指纹，提取特征等相关操作函数 */
	/*----------------------------------------------*/
	// 从采集器端上传指纹图像数据到上位机。 
	//	参数： 
	//			1.h 设备句柄， 
	//			2.address 采集器地址码， 
	//			3.fpImage_Buffer 指纹图像缓冲区
	//			4.fpImage_size 实际传输指纹数据
	int ZAZUpImage(int h, int address, byte fpImage_Buffer[], int[] fpImage_size);
	// ：当处于自采模式下，上位机调用此函数采集指纹信息，完成指纹从光源到模块的上传，同时返回采集情况。 
	//	参数 1.h 设备句柄， 2.address 采集器地址码。
	int ZAZGetImage(int h, int address);
	//------------------------------------------------------------------
	//函数功能：该函数用于上位机读取一副指纹图像并将数据保存到磁盘上的一个文件中。所存文件为视觉的 BMP 文件格式。 
	int ZAZImgData2BMP(byte fpImage_Buffer[], String szfilename);
	//------------------------------------------------------------------
	// 将原始指纹图像生存指纹特征文件存于模板缓冲区。 
	//参数：1.h 设备句柄，2.address 采集器地址码，3.nModlePos 模板缓冲区号（ 1--2）。
	int ZAZGenChar(int h, int address, int nModlePos);
	//------------------------------------------------------------------
	//返回错误详细说明。 
	String ZAZErr2Str(int nErrorCode);
	//返回指纹图像（256*288 字节）转换需要时间（毫秒）。 
	int ZAZShowFingerData(int h, byte[] szbuffer);
	//将 VB 中用 Byte 数组形式的指纹图像转换到 vc 程序中相应的指纹图像数据（字节数为 294,206）并自动画指纹图像到指定的 pFINGERIMAGE 地址处。
	int ZAZFingerData2BMPData(Pointer pBImageBuffer, Pointer Image1, int[] pZoom);
	//该函数从采集器端读取一个当前生成好的特征缓冲区中的模块信息，并将此信息存放于上位机中相应的 szfile 文件中。 
	int ZAZUpChar(int h, int address, int nModlePos, Pointer szfile, int[] nLength);
}
