/*
 * Parses an SVG byte stream into an AndroidSVG document wrapped as a Glide resource. A parse error
 * is rethrown as IOException, so it reaches Glide as a failed decode.
 */
package com.app.automercado.utils.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Lets Glide parse a downloaded SVG file; SvgDrawableTranscoder then draws it.
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    override fun handles(source: InputStream, options: Options) = true

    /**
     * The requested width and height are not used; the document keeps its own size.
     */
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            return SimpleResource(SVG.getFromInputStream(source))
        } catch (e: SVGParseException) {
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
