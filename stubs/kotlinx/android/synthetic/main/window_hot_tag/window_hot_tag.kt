// Stand-in for the removed Kotlin Android Extensions: HotTagWindow imports
// `kotlinx.android.synthetic.main.window_hot_tag.*` beside the `.view.*` package it reads its views from;
// this file only makes that imported package exist.
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.window_hot_tag
