/*
 * Opens app screens as view intents for paths under the server's host, launched from the
 * application context, which is why the new-task flag is added; the download button opens the
 * system downloads list.
 */
package com.game.box.main

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import com.game.box.App
import com.game.server.GameBoxServer

private fun open(intent: Intent) = App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

private fun page(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse(GameBoxServer.host + path))

fun toGameDetailsActivity(id: String) = open(page("game/$id"))

fun toGameH5Activity(name: String?, icon: String?, id: String) = open(page("h5/$id"))

fun searchClickListener(): (View) -> Unit = { open(page("search")) }

fun downloadClickListener(): (View) -> Unit = { open(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)) }
