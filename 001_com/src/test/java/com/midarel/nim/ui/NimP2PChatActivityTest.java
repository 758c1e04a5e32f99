package com.midarel.nim.ui;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanmelia.base.ui.detail.CompanyDetailActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.nim.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shop's page → its chat button (ll_msg → NIMUtils.startChat: IM login with the app login's account, then the P2P chat). */
@RunWith(RobolectricTestRunner.class)
public class NimP2PChatActivityTest {

    @Test
    public void typedTextIsSentAndListed() {
        Screens.fresh();
        Screens.loginDemo();
        Bundle extras = new Bundle();
        extras.putString("id", "20002");
        CompanyDetailActivity shop = Screens.start(CompanyDetailActivity.class, extras);
        assertTrue(shows(shop.getWindow().getDecorView(), "锦华化纤面料行"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shop.findViewById(shop.getResources().getIdentifier("ll_msg", "id", shop.getPackageName())).performClick();

        Screens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NimP2PChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("im10002", open.getStringExtra("account"));
        assertEquals("im10001", NIMClient.getService(AuthService.class).getAccount());

        NimP2PChatActivity chat = Screens.start(NimP2PChatActivity.class, open);
        EditText input = chat.findViewById(R.id.editTextMessage);
        input.setText("请问75D雪纺有现货吗？");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        View list = chat.findViewById(R.id.messageListView);
        assertTrue(texts(list), shows(list, "请问75D雪纺有现货吗？"));
        assertEquals("", input.getText().toString());

        // the conversation is kept: opened again, the chat lists the message from its history
        chat.finish();
        NimP2PChatActivity again = Screens.start(NimP2PChatActivity.class, open);
        View history = again.findViewById(R.id.messageListView);
        assertTrue(texts(history), shows(history, "请问75D雪纺有现货吗？"));
    }
}
