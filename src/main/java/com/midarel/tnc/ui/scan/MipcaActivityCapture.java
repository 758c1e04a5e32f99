/*
 * Runs a camera barcode scanner and routes each decoded text to a matching app screen. The camera
 * opens in onResume when the preview surface already exists, or else in surfaceCreated, and
 * onPause quits the decode handler and closes the driver so the next resume reopens it.
 * handleDecode beeps, vibrates and passes the text to goDetail, which tests it in order: all
 * digits, a study page URL, product, company and live-room links on two mobile hosts, otherwise an
 * invalid-code toast. Live-room links resolve through asynchronous LiveManager lookups whose
 * callbacks finish the activity.
 */
package com.midarel.tnc.ui.scan;

import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.app.zxing.camera.camera.CameraManager;
import com.google.app.zxing.camera.decoding.CaptureActivityHandler;
import com.google.app.zxing.camera.decoding.InactivityTimer;
import com.google.app.zxing.camera.view.ViewfinderView;
import com.google.zxing.Result;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.JackRexUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.open.LiveNoticeDetailActivity;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.live.watch.dialog.InviteDialog;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveNoticeInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.PlaybackBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.main.webview.EduWebViewActivity;
import com.midarel.yft.R;

import java.io.IOException;

/**
 * This activity opens the camera and does the actual scanning on a background
 * thread. It draws a viewfinder to help the user place the barcode correctly,
 * shows feedback as the image processing is happening, and then overlays the
 * results when a scan is successful.
 */
@Deprecated
public class MipcaActivityCapture extends FragmentActivity implements
		SurfaceHolder.Callback, View.OnClickListener {

	/**
	 * Created by initCamera once the driver opens; null while the camera is closed or failed to
	 * open, and getHandler returns it as is.
	 */
	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	/**
	 * Tells onResume whether the preview surface already exists, so it opens the camera now or
	 * waits for surfaceCreated.
	 */
	private boolean hasSurface;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	/**
	 * Recomputed on every resume: false unless the ringer is in normal mode, which also stops
	 * initBeepSound from creating a player.
	 */
	private boolean playBeep;
	private static final float BEEP_VOLUME = 0.10f;
	private boolean vibrate;
	private static final long VIBRATE_DURATION = 200L;
	private ImageView crossView, lightView;
	private String imgUrl;
	private boolean isLight = false;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.capture_activity);

		// 初始化 CameraManager
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		crossView = (ImageView) findViewById(R.id.cross);
		lightView = (ImageView) findViewById(R.id.light);
		crossView.setOnClickListener(this);
		lightView.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// activity在paused时但不会stopped,因此surface仍旧存在；
			// surfaceCreated()不会调用，因此在这里初始化camera
			initCamera(surfaceHolder);
		} else {
			// 重置callback，等待surfaceCreated()来初始化camera
			surfaceHolder.addCallback(this);
			// Requests a push-buffer surface, the type camera preview needed on older platform
			// versions.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		// 获取提示音相关设置
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (handler != null) {
			// The decode handler stops before the driver closes; nulling it lets initCamera build
			// a fresh one on the next resume.
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	/**
	 * 處理掃描結果
	 * @param result
	 * @param barcode
	 */
	public void handleDecode(Result result, Bitmap barcode) {
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		// A null result is passed on as an empty string, so goDetail never receives null.
		if (result == null) {
			goDetail("");
		} else {
			goDetail(result.getText());
		}
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		// An IOException or RuntimeException while opening returns early with no handler, so
		// nothing decodes until a later resume or surface creation tries again.
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		// Keeps an existing handler, so opening again does not start a second one.
		if (handler == null) {
			handler = new CaptureActivityHandler(this, null, null);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against a repeated callback opening the camera twice.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so the next onResume waits for surfaceCreated instead of opening the camera on a
		// destroyed surface.
		hasSurface = false;

	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	private void initBeepSound() {
		// Creates the player at most once while it exists; after a failed prepare mediaPlayer is
		// null again, so the next resume tries anew.
		if (playBeep && mediaPlayer == null) {
			// Points the volume keys at the music stream, the same stream the beep plays on.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				// The descriptor is closed once the player has taken its data source.
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				// Dropping the player makes playBeepSoundAndVibrate skip the sound but still
				// vibrate.
				mediaPlayer = null;
			}
		}
	}

	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// Vibrates for VIBRATE_DURATION, 200 ms.
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	/**
	 * 当一个声音播放完时，跳到起始位置
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinds so the next start plays the beep from its beginning.
			mediaPlayer.seekTo(0);
		}
	};

	// index： 0-收藏成功，1-识别二维码失败，2-无效二维码
	private void hint(int index) {
		// Any index other than 0 or 1 shows the invalid-code message; 2 is the only value passed
		// in this class.
		Toast.makeText(
				MipcaActivityCapture.this,
				index == 0 ? "收藏成功！" : (index == 1 ? "图片中未发现二维码！"
						: "不是有效的产品或商铺二维码"), Toast.LENGTH_SHORT).show();
	}

	private void goDetail(String s) {
		Log.d("","goDetail "+s);

		// Digit-only text is treated as a product barcode; handleBarCode may show its own hint
		// before this finish.
		if (JackRexUtil.checkRE("[0-9]*", s)) {
			handleBarCode(s);
			this.finish();
		} else if (isStudyUrl(s)) {

			// Study URLs open in the in-app web view with a fixed title, and are tested before the
			// looser substring checks below.
			Bundle bundle = new Bundle();
			bundle.putString("title", "全球纺织网大讲堂");
			bundle.putString("url", s);
			CommonUtils.jumpTo(this, EduWebViewActivity.class, bundle);
			this.finish();
			
		} else if (s.contains("m.tnc.com.cn/products") || s.contains("m.qfc.cn/products")) {
			// 产品详情
			String[] parts = s.split("detail-");
			// Example: ".../products/detail-123.htm" splits on "detail-" into the prefix and
			// "123.htm"; a URL without "detail-" gives one part and is rejected.
			if (parts.length < 2) {
				hint(2);
				this.finish();
				return;
			}
			// split takes a regular expression, so "." matches any character before "htm";
			// "123.htm" yields the id "123".
			String[] id = parts[1].split(".htm");
			Bundle bundle = new Bundle();
			bundle.putString("id", id[0]);
			ARouterHelper.build("/activity_product/detail").with(bundle).navigation();

			this.finish();
		} else if (s.contains("m.tnc.com.cn/company") || s.contains("m.qfc.cn/company")) {
			// 商铺详情
			Bundle bundle = new Bundle();
			// With a "data=" parameter, "?data=789&x=1" yields "789"; otherwise "company/d456/"
			// yields "456" once slashes are removed.
			bundle.putString("id", s.contains("data=") ? s.split("data=")[1].split("&")[0] :
					s.split("company/d")[1].replace("/",""));
			ARouterHelper.build("/activity_company/detail").with(bundle).navigation();

			this.finish();
			
		} else if ((s.contains("m.tnc.com.cn") || s.contains("m.qfc.cn"))&&s.contains("live/room")) {
			// 直播间
			if(s.contains("roomId=")){
				String[] parts = s.split("roomId=");
				if (parts.length > 1) {
					String idStr = parts[1];
					if (CommonUtils.isNotBlank(idStr)) {
						// Only the text before the first "&" is used, so "roomId=42&from=app"
						// gives the id "42".
						final String[] arrayTemp = idStr.split("&");

						LiveManager.getInstance().getLiveInfoByRoomId(MipcaActivityCapture.this, arrayTemp[0],
								new ServerResponseListener<RecordRoomInfo>() {
									@Override
									public void onSuccess(RecordRoomInfo recordRoomInfo) {
										// A room whose status is not 1 and that has at least one
										// recording opens playback of the first recording;
										// otherwise the audience screen opens, told whether the
										// status is not 1.
										if (1!=recordRoomInfo.getLiveStatus()&&recordRoomInfo.getRecordVideoList()!=null&&!recordRoomInfo.getRecordVideoList().isEmpty()) {
											Bundle bundle = new Bundle();
											PlaybackBean playbackBean = recordRoomInfo.getRecordVideoList().get(0);
											bundle.putString("url", playbackBean.getOrigUrl());
											bundle.putString("roomName", recordRoomInfo.getRoomName());
											bundle.putString("roomId", recordRoomInfo.getRoomId());
											bundle.putString("logo", recordRoomInfo.getCompLogo());
											bundle.putBoolean("isLand","1".equals(recordRoomInfo.getHorizontalScreenFlag()));
											CommonUtils.jumpTo(MipcaActivityCapture.this, PlaybackDetailActivity.class, bundle);
										}else{
											LiveRoomActivity.startAudience(MipcaActivityCapture.this, recordRoomInfo, 1!=recordRoomInfo.getLiveStatus());
										}
										MipcaActivityCapture.this.finish();
									}

									@Override
									public void onFailed(String error_code, String error_msg) {
										// That exact server message asks for an invitation code,
										// so the dialog collects it and the scanner finishes when
										// it is dismissed; other failures only toast and leave the
										// scanner open.
										if("请输入邀请码".equals(error_msg)){
											InviteDialog dialog = new InviteDialog(MipcaActivityCapture.this,arrayTemp[0]).builder();
											dialog.setOnDissmisListener(new DialogInterface.OnDismissListener() {
												@Override
												public void onDismiss(DialogInterface dialog) {
													MipcaActivityCapture.this.finish();
												}
											});
											dialog.show();
										}else{
											ToastUtil.showToast(error_msg);
										}
									}

									@Override
									public void onError() {
										MipcaActivityCapture.this.finish();
									}
								});
					}
				}
			}else if(s.contains("netAccountId=")){
				// The value after "netAccountId=" up to the next "&" is parsed as an int.
				String[] parts = s.split("netAccountId=");
				if (parts.length > 1) {
					String idStr = parts[1];
					if (CommonUtils.isNotBlank(idStr)) {
						String[] arrayTemp = idStr.split("&");
						int netAccountId = Integer.parseInt(arrayTemp[0]);
						LiveManager.getInstance().getLiveInfo(MipcaActivityCapture.this, netAccountId,
								new ServerResponseListener<LiveRoomBean>() {
									@Override
									public void onSuccess(LiveRoomBean liveRoomBean) {
										// On success the scanner stays open; only failure and
										// error finish it here.
										LiveRoomActivity.startAudience(MipcaActivityCapture.this, liveRoomBean);
									}

									@Override
									public void onFailed(String error_code, String error_msg) {
										Toast.makeText(MipcaActivityCapture.this,"无效的直播间~",Toast.LENGTH_SHORT).show();
										MipcaActivityCapture.this.finish();
									}

									@Override
									public void onError() {
										MipcaActivityCapture.this.finish();
									}
								});
					}
				}
			} else if(s.contains("noticeId=")){
				String[] parts = s.split("noticeId=");
				if (parts.length > 1) {
					String noticeId = parts[1];
					if (CommonUtils.isNotBlank(noticeId)) {
						final String[] arrayTemp = noticeId.split("&");
						LiveManager.getInstance().getNoticeDetail(this,arrayTemp[0],new ServerResponseListener<LiveNoticeInfo>() {
							@Override
							public void onSuccess(final LiveNoticeInfo liveNoticeInfo) {
								// Notice status "0" opens the notice detail page, carrying the
								// video URL when one is set and otherwise the original notice
								// image.
								if ("0".equals(liveNoticeInfo.getNoticeStatus())) {
									Bundle bundle2 = new Bundle();
									if(CommonUtils.isNotBlank(liveNoticeInfo.getVideoUrl())){
										bundle2.putString("url", liveNoticeInfo.getVideoUrl());
									}else{
										bundle2.putString("imgUrl", liveNoticeInfo.getNoticeImageView().getOrigin());
									}
									bundle2.putString("roomName", liveNoticeInfo.getCompName());
									bundle2.putString("roomId", liveNoticeInfo.getRoomId());
									bundle2.putString("logo", liveNoticeInfo.getCompLogo());
									bundle2.putString("compId", liveNoticeInfo.getCompId());
									bundle2.putString("noticeTitle",  liveNoticeInfo.getLiveTopic());
									bundle2.putString("noticeTime",  liveNoticeInfo.getEstimatedStartTime());
									bundle2.putString("noticeId", liveNoticeInfo.getNoticeId());
									bundle2.putString("reservationFlag", liveNoticeInfo.getReservationFlag());
									bundle2.putString("mpQfcFollowedFlag", liveNoticeInfo.getMpQfcFollowedFlag());
									CommonUtils.jumpTo(MipcaActivityCapture.this, LiveNoticeDetailActivity.class, bundle2);
									MipcaActivityCapture.this.finish();
								}else{
									// Any other status looks the room up by the notice's room id
									// and branches the same way as a scanned room link.
									LiveManager.getInstance().getLiveInfoByRoomId(MipcaActivityCapture.this, liveNoticeInfo.getRoomId(),
											new ServerResponseListener<RecordRoomInfo>() {
												@Override
												public void onSuccess(RecordRoomInfo recordRoomInfo) {
													if (1!=recordRoomInfo.getLiveStatus()&&recordRoomInfo.getRecordVideoList()!=null&&!recordRoomInfo.getRecordVideoList().isEmpty()) {
														Bundle bundle = new Bundle();
														PlaybackBean playbackBean = recordRoomInfo.getRecordVideoList().get(0);
														bundle.putString("url", playbackBean.getOrigUrl());
														bundle.putString("roomName", recordRoomInfo.getRoomName());
														bundle.putString("roomId", recordRoomInfo.getRoomId());
														bundle.putString("logo", recordRoomInfo.getCompLogo());
														bundle.putBoolean("isLand","1".equals(recordRoomInfo.getHorizontalScreenFlag()));
														CommonUtils.jumpTo(MipcaActivityCapture.this, PlaybackDetailActivity.class, bundle);
													}else{
														LiveRoomActivity.startAudience(MipcaActivityCapture.this, recordRoomInfo, 1!=recordRoomInfo.getLiveStatus());
													}
													MipcaActivityCapture.this.finish();
												}

												@Override
												public void onFailed(String error_code, String error_msg) {
													if("请输入邀请码".equals(error_msg)){
														InviteDialog dialog = new InviteDialog(MipcaActivityCapture.this,arrayTemp[0]).builder();
														dialog.setOnDissmisListener(new DialogInterface.OnDismissListener() {
															@Override
															public void onDismiss(DialogInterface dialog) {
																MipcaActivityCapture.this.finish();
															}
														});
														dialog.show();
													}else{
														ToastUtil.showToast(error_msg);
													}
												}

												@Override
												public void onError() {
													MipcaActivityCapture.this.finish();
												}
											});
								}
							}

							@Override
							public void onFailed(String error_code, String error_msg) {
								ToastUtil.showToast(error_msg);
								MipcaActivityCapture.this.finish();
							}

							@Override
							public void onError() {
								MipcaActivityCapture.this.finish();
							}
						});
					}
				}
			}

		}else {
			// Text matching no pattern, including a known host without one of the expected paths,
			// shows the invalid-code hint.
			hint(2);
			this.finish();
		}
	}

	private boolean isStudyUrl(String s) {
		Uri uri = Uri.parse(s);
		String scheme = uri.getScheme();
		String host = uri.getHost();
		String path = uri.getPath();
		// Text that parses without a scheme, host or path is rejected here.
		if (scheme == null || host == null || path == null) {
			return false;
		}
		if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
			return false;
		}
		// Host and scheme compare ignoring case, but the path prefix is case-sensitive, so
		// "/Study" does not match.
		return ("m.tnc.com.cn".equalsIgnoreCase(host) || "m.qfc.cn".equalsIgnoreCase(host))
				&& path.startsWith("/study");
	}

	/**
	 * 处理商品标签的二维码
	 *
	 */
	private void handleBarCode(String barCode) {
		// 以692为开头的是商品标签的二维码
		if (!barCode.startsWith("692")) {
			hint(2);
			return;
		}
		// Example: "6921234567890" loses the prefix to become "1234567890", and dividing by 10
		// drops the last digit, giving the id "123456789".
		String id = barCode.substring(3);
		id = "" + (Long.parseLong(id) / 10);
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
		this.finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cross:
			finish();
			break;
		case R.id.light:
			try {
				// The light icon's selected state toggles before flashHandler runs; any exception
				// from the camera shows the permission toast.
				if (lightView.isSelected()) {
					lightView.setSelected(false);
				} else {
					lightView.setSelected(true);
				}
				CameraManager.get().flashHandler();
			} catch (Exception e) {
				Toast.makeText(this, "您没有开启摄像头权限", Toast.LENGTH_SHORT)
						.show();
			}
			break;

		default:
			break;
		}

	}
}
