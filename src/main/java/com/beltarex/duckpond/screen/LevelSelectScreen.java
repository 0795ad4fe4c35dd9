/*
 * Builds the chapter selection screen from current chapter, score, gem and feather state. For each
 * chapter in the controller it first grants the chapter when the feather total reaches its order,
 * then builds a button whose skin, click action and requirement panel depend on the chapter's
 * purchase state. Depending on the state's ordinal, a click opens the chapter's level selector,
 * opens a dialog that spends coins from ScoreCounter or gems from Wallet, or opens an unavailable
 * dialog. Text on locked chapters is revealed by their distance from the last opened chapter,
 * which openedButtonIndex tracks across the loop. A header shows feathers, score and gems, and a
 * bottom bar holds back, shop and leaderboard buttons.
 */
package com.beltarex.duckpond.screen;

import b.a.a.z.a.f_2;
import b.a.a.z.a.k.c_2;
import b.a.a.z.a.k.e_2;
import b.a.a.z.a.k.g;
import b.a.a.z.a.k.j;
import b.a.a.z.a.k.r;
import b.a.a.z.a.k.s;
import b.a.a.z.a.l.d_2;

import com.badlogic.gdx.graphics.g2d.m;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.StageScreen;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.game.LevelController;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.shop.Wallet;
import com.beltarex.duckpond.touch.ActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole widget tree is rebuilt in a(), so balances and labels show the values read when a()
 * runs.
 */
public class LevelSelectScreen extends StageScreen {
  // Screen members
  private final GameAssets assets;
  private final SoundManager sounds;
  /**
   * Its stages list is indexed in step with assets.worldSelect.worldSkins, so the skins need at
   * least as many entries as there are chapters.
   */
  private final LevelController controller;
  private final ScoreCounter score;
  /**
   * Gem balance, used as the second payment option when the score does not cover a chapter's
   * price.
   */
  private final Wallet wallet;
  private final GameService gameService;
  /**
   * Source of the feather total, which drives both the automatic chapter grant and the feather
   * requirement label.
   */
  private final GameRepository repository;

  /**
   * Keeps the services for use in a(); the navigator goes to StageScreen, and the listeners below
   * reach it through the inherited navigator member.
   */
  LevelSelectScreen(
      GameAssets assets,
      ScreenNavigator navigator,
      SoundManager soundManager,
      LevelController controller,
      ScoreCounter score,
      Wallet wallet,
      GameService gameService,
      GameRepository repository) {
    super(navigator, assets, ScreenNavigator.Screen.MENU);
    this.assets = assets;
    this.sounds = soundManager;
    this.controller = controller;
    this.score = score;
    this.wallet = wallet;
    this.gameService = gameService;
    this.repository = repository;
  }

  /**
   * super.a() runs before any widget is added to the inherited rootTable and stage.
   */
  @Override
  public void a() {
    super.a();

    // Registers rootTable and stage with a new b.a.a.k and hands it to b.a.a.g.d.a; the true
    // passed next is undone by the false passed in b().
    b.a.a.k uiProcessor = new b.a.a.k();
    uiProcessor.a(rootTable);
    uiProcessor.a(stage);
    b.a.a.g.d.a(uiProcessor);
    b.a.a.g.d.a(true);


    s gemsContent = new s();
    List<LevelEntry> stages = new ArrayList<>();
    // One LevelEntry per chapter in controller order, so index i in the next loop matches both
    // stages.get(i) and controller.stages.get(i).
    for(Chapter stage: controller.stages) {
      int stars = stage.countSaved();
      int nextLevel = stage.totalStars();
      // Grants the chapter without payment once feathers reach its order, e.g. order 12 with 15
      // feathers. The state is read only after this, so the entry and the later getState() checks
      // already see the grant.
      if(stage.getState() != Chapter.PurchaseState.PURCHASED && repository.getTotalFeathers() >= stage.order) stage.purchase();
      Chapter.PurchaseState status = stage.getState();

      // Arguments fill status, score and stars in that order, so LevelEntry.score holds
      // countSaved() and LevelEntry.stars holds totalStars().
      stages.add(new LevelEntry(status, stars, nextLevel));
    }

    // Index of the last chapter handled by the ordinal 2 case; it stays -1 until one is found, so
    // the first locked chapters still count as close.
    int openedButtonIndex = -1;

    for (int i = 0; i < stages.size(); i++) {
      LevelEntry levelEntry = stages.get(i);
      final Chapter stageSetup = controller.stages.get(i);
      b.a.a.z.a.b_2 levelButton;
      // Every state except UNAVAILABLE gets both skin images for index i and its state;
      // UNAVAILABLE gets only the first image.
      if (levelEntry.status != Chapter.PurchaseState.UNAVAILABLE) {
        m.b_2 levelSelectButton = assets.worldSelect.worldSkins.get(i).get(levelEntry.status)[0];
        b.a.a.z.a.l.m up = new b.a.a.z.a.l.m(levelSelectButton);
        m.b_2 levelSelectButtonOver = assets.worldSelect.worldSkins.get(i).get(levelEntry.status)[1];
        b.a.a.z.a.l.m down = new b.a.a.z.a.l.m(levelSelectButtonOver);
        levelButton = new ActionButton(up, down, sounds);
      } else {
        m.b_2 levelSelectButton = assets.worldSelect.worldSkins.get(i).get(levelEntry.status)[0];
        b.a.a.z.a.l.m up = new b.a.a.z.a.l.m(levelSelectButton);
        levelButton = new ActionButton(up, sounds);
      }


      g levelDecoration;

      // branches by the ordinal of the chapter's purchase state
      switch (levelEntry.status.ordinal()) {
        case 0:
        {
          m.b_2 levelSelectIcon = assets.worldSelect.lockedLabels[0];
          levelDecoration = new g(levelSelectIcon);

          // Distance from the last opened chapter. With openedButtonIndex 2, chapter 4 gives 2 and
          // shows its title, chapter 5 gives 3 and shows only its price, and chapter 6 gives 4 and
          // hides both behind ???.
          int diff = i - openedButtonIndex;

          String levelTitle = diff < 3 ? stageSetup.title : "???";

          j levelTitleLabel = new j(levelTitle,
                  new j.a_2(assets.fonts.proxymaFont, b.a.a.u.b_2.g
                  ));
          levelTitleLabel.f(0.756f);

          String levelPriceText = diff < 4 ? stageSetup.price + " " + assets.fonts.strings.a("currency") : "???";
          j levelPriceLabel = new j(levelPriceText,
                  new j.a_2(assets.fonts.proxymaFont, b.a.a.u.b_2.g
                  ));
          levelPriceLabel.f(0.54f);

          String star = "";
          if (diff < 4) {
            // unlock_now when the score covers the price, otherwise need_n_coins with the
            // shortfall, e.g. price 500 and score 320 give 180.
            star = score.getScore() >= stageSetup.price ? assets.fonts.strings.a("unlock_now") : assets.fonts.strings.a("need_n_coins", stageSetup.price - score.getScore());
          }

          j starsLabel = new j(star,
                  new j.a_2(assets.fonts.proxymaFont, b.a.a.u.b_2.g
                  ));
          starsLabel.f(0.324f);

          // Whatever the distance, a click only opens the unavailable dialog, which shows the
          // chapter's real title.
          levelButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
              UnavailableWorldDialog dialog = new UnavailableWorldDialog(assets, stageSetup.title);
              dialog.b(stage);
              dialog.c(980, 1052);
              dialog.d(50);
            }
          });
        }
        break;
        case 1:
        {
          m.b_2 levelSelectIcon = assets.worldSelect.lockedLabels[0];
          levelDecoration = new g(levelSelectIcon);

          levelButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
              b.a.a.z.a.k.f_2 dialog;
              b.a.a.z.a.h parent;
              // Payment order: coins when the score covers price, else gems when the wallet covers
              // unlockCost, else a NoCoinsDialog. When both balances suffice, coins are charged.
              if (score.getScore() >= stageSetup.price) {
                dialog = new PurchaseWorldDialog(assets, stageSetup.title, stageSetup.price, assets.fonts.strings.a("currency"), new PurchaseWorldDialog.PurchaseListener() {
                  @Override
                  public void onPurchase() {
                    // Deducts the cost before marking the chapter purchased, unlocks the entry
                    // returned by stageSetup.levels.a(), then goes straight to that chapter's
                    // level selector.
                    score.removeScore(stageSetup.price);
                    stageSetup.purchase();
                    stageSetup.levels.a().unlock();
                    navigator.showLevelSelector(stageSetup);
                  }
                });
                parent = stage;

              } else if (wallet.getGems() >= stageSetup.unlockCost) {
                dialog = new PurchaseWorldDialog(assets, stageSetup.title, stageSetup.unlockCost, assets.fonts.strings.a("currency_diamonds"), new PurchaseWorldDialog.PurchaseListener() {
                  @Override
                  public void onPurchase() {
                    wallet.spendGems(stageSetup.unlockCost);
                    stageSetup.purchase();
                    stageSetup.levels.a().unlock();
                    navigator.showLevelSelector(stageSetup);
                  }
                });
                parent = stage;
              } else {
                // Reports only the coin shortfall, price minus score; confirming goes to the shop
                // screen.
                dialog = new NoCoinsDialog(assets, stageSetup.title, stageSetup.price - score.getScore(), new NoCoinsDialog.ConfirmListener() {
                  @Override
                  public void onConfirm() {
                    navigator.showScreen(ScreenNavigator.Screen.SHOP);
                  }
                });
                parent = stage;
              }
              // All three dialogs are added to the stage with the same 980 by 1052 and 50
              // arguments.
              dialog.b(parent);
              dialog.c(980, 1052);
              dialog.d(50);
            }
          });

          String title = stageSetup.title;
          j levelTitleLabel = new j(title,
                  new j.a_2(assets.fonts.proxymaFont, stageSetup.icon
                  ));
          levelTitleLabel.f(0.756f);

          String price = stageSetup.price + " " + assets.fonts.strings.a("currency");
          j levelPriceLabel = new j(price,
                  new j.a_2(assets.fonts.proxymaFont, stageSetup.icon
                  ));
          levelPriceLabel.f(0.54f);

          String stars = score.getScore() >= stageSetup.price ? assets.fonts.strings.a("unlock_now") : assets.fonts.strings.a("need_n_coins", stageSetup.price - score.getScore());
          j starsLabel = new j(stars,
                  new j.a_2(assets.fonts.proxymaFont, stageSetup.icon
                  ));
          starsLabel.f(0.324f);
        }
        break;
        case 2:
        {
          // lockedLabels[2] only when totalStars equals three per level, e.g. 30 for 10 levels;
          // otherwise lockedLabels[1].
          if (stageSetup.totalStars() == stageSetup.levels.size * 3) {
            m.b_2 levelSelectIcon = assets.worldSelect.lockedLabels[2];
            levelDecoration = new g(levelSelectIcon);
          } else {
            m.b_2 levelSelectIcon = assets.worldSelect.lockedLabels[1];
            levelDecoration = new g(levelSelectIcon);
          }

          levelButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
              navigator.showLevelSelector(stageSetup);
            }
          });

          String title = stageSetup.title;
          j levelTitleLabel = new j(title,
                  new j.a_2(assets.fonts.proxymaFont, stageSetup.icon
                  ));
          levelTitleLabel.f(0.756f);

          // Integer division happens before rounding: 7 of 10 saved gives 70%, 2 of 3 gives 66%.
          // levels.size must be non-zero, or the division throws ArithmeticException.
          String name = Math.round(levelEntry.score * 100 / stageSetup.levels.size) + "%";
          j levelProgressLabel = new j(name,
                  new j.a_2(assets.fonts.proxymaFont, stageSetup.icon
                  ));
          levelProgressLabel.f(0.54f);

          // totalStars() over three per level, e.g. 17/30.
          String scoreText = levelEntry.stars + "/" + stageSetup.levels.size * 3;
          j levelScoreLabel = new j(scoreText,
                  new j.a_2(assets.fonts.proxymaFont, stageSetup.icon
                  ));
          levelScoreLabel.f(0.54f);

          // Later locked chapters measure their reveal distance from this index.
          openedButtonIndex = i;
        }
        break;
        default:
        {
          m.b_2 levelSelectIcon = assets.worldSelect.lockedLabels[0];
          levelDecoration = new g(levelSelectIcon);
          // Any other ordinal gets the first locked decoration and the disabled argument, and no
          // click listener is attached.
          levelButton.a(b.a.a.z.a.i.disabled);
        }
        break;
      }

      // Row holding the button in a 601 by 160 cell, followed by the decoration group.
      s tableGroup = new s();
      c_2 gemsCell = tableGroup.d(levelButton);
      gemsCell.a(601, 160);


      b.a.a.z.a.e_2 imageGroup = new r();
      imageGroup.b(levelDecoration);


      // Purchased chapters overlay their star total, zero-padded to two digits, e.g. 7 of 30 shows
      // 07/30.
      if (stageSetup.getState() == Chapter.PurchaseState.PURCHASED) {
        String levelTrophyText = String.format("%02d/%02d", stageSetup.totalStars(), stageSetup.levels.size * 3);
        j levelTrophy = new j(levelTrophyText,
                new j.a_2(assets.fonts.blanchFont, b.a.a.u.b_2.i));
        levelTrophy.d(1);
        levelTrophy.f(0.6f);

        e_2<j> result = new e_2<>();
        result.i(80);
        result.h(7);
        result.d(1);
        result.d(levelTrophy);
        imageGroup.b(result);
      }

      c_2 imageCell = tableGroup.d(imageGroup);
      // 300 wide and 300 / 2.6, about 115.4, high.
      imageCell.a(300, 300 / 2.6f);
      imageCell.i(15);
      // Unpurchased chapters up to three places past the last opened one get a requirement panel.
      // With no opened chapter (index -1), only indexes 0 to 2 qualify.
      if (stageSetup.getState() != Chapter.PurchaseState.PURCHASED && i - openedButtonIndex < 4) {

        s stageGroup = new s();
        stageGroup.d(tableGroup).l();

        g icon;
        switch (stageSetup.getState()) {
          // PURCHASABLE uses requirementBars[1]; every other unpurchased state uses
          // requirementBars[0].
          case PURCHASABLE: {
            m.b_2 levelSelectIcon1 = assets.worldSelect.requirementBars[1];
            icon = new g(levelSelectIcon1);
          }
          break;
          default: {
            m.b_2 levelSelectIcon1 = assets.worldSelect.requirementBars[0];
            icon = new g(levelSelectIcon1);
          }
        }
        r lockGroup = new r();
        lockGroup.d(icon);

        s priceTable = new s();

        // Three requirement figures follow: feathers against order, coins against price and gems
        // against unlockCost. Each is drawn in one of two styles depending on whether the player's
        // balance meets it.
        String starCount = "" + stageSetup.order;
        j starsPriceLabel = new j(starCount,
                new j.a_2(assets.fonts.blanchFont, repository.getTotalFeathers() >= stageSetup.order ? b.a.a.u.b_2.i : b.a.a.u.b_2.E));
        starsPriceLabel.f(0.5f);

        c_2 starsCell = priceTable.d(starsPriceLabel);
        starsCell.e();
        starsCell.j();
        starsCell.d(260);
        starsCell.k(150);

        String scoreButton = "" + stageSetup.price;

        j priceButtonPriceLabel = new j(scoreButton,
                new j.a_2(assets.fonts.blanchFont, score.getScore() >= stageSetup.price ? b.a.a.u.b_2.i : b.a.a.u.b_2.E));
        priceButtonPriceLabel.f(0.5f);

        c_2 priceCell = priceTable.d(priceButtonPriceLabel);
        priceCell.e();
        priceCell.j();
        priceCell.d(120);
        priceCell.k(150);
        String gemsButton = "" + stageSetup.unlockCost;

        j gemButtonPriceLabel = new j(gemsButton,
                new j.a_2(assets.fonts.blanchFont, wallet.getGems() >= stageSetup.unlockCost ? b.a.a.u.b_2.i : b.a.a.u.b_2.E));
        gemButtonPriceLabel.f(0.5f);

        c_2 fitGemsLabel = priceTable.d(gemButtonPriceLabel);
        fitGemsLabel.e();
        fitGemsLabel.j();
        fitGemsLabel.d(150);
        fitGemsLabel.k(150);


        lockGroup.d(priceTable);
        // From here tableGroup is the wrapper that holds the original row and then the panel, so
        // the cell added to gemsContent takes both.
        tableGroup = stageGroup;

        c_2 lockCell = tableGroup.d(lockGroup);
        lockCell.a(901, 84);
        lockCell.f();
        lockCell.j(20);
        lockCell.c(10);

        tableGroup.S();

      }

      // Each chapter gets its own cell in gemsContent, which is wrapped below in b.a.a.z.a.k.m and
      // placed in ig.
      c_2 levelCell = gemsContent.d(tableGroup);
      levelCell.f();
      levelCell.i(20);

      levelCell.l();
    }

    m.b_2 backPressed = assets.worldSelect.backButtons[0];
    b.a.a.z.a.l.m mainButtonPressed = new b.a.a.z.a.l.m(backPressed);
    m.b_2 back = assets.worldSelect.backButtons[1];
    b.a.a.z.a.l.m mainButton = new b.a.a.z.a.l.m(back);
    // Returns to the menu screen, while the leaderboard button below defers to GameService.
    b.a.a.z.a.b_2 backButton = new ActionButton(mainButtonPressed, mainButton, sounds);

    backButton.b(new d_2() {
      @Override
      public void b(f_2 event, float x, float y) {
        navigator.showScreen(ScreenNavigator.Screen.MENU);
      }
    });


    m.b_2 shopPressed = assets.worldSelect.shopButtons[0];
    b.a.a.z.a.l.m shopButtonPressed = new b.a.a.z.a.l.m(shopPressed);
    m.b_2 shop = assets.worldSelect.shopButtons[1];
    b.a.a.z.a.l.m shopButtonImage = new b.a.a.z.a.l.m(shop);
    b.a.a.z.a.b_2 shopButton = new ActionButton(shopButtonPressed, shopButtonImage, sounds);

    shopButton.b(new d_2() {
      @Override
      public void b(f_2 event, float x, float y) {
        navigator.showScreen(ScreenNavigator.Screen.SHOP);
      }
    });

    // This local named score shadows the ScoreCounter field for the rest of the method, so the
    // score header must read this.score.
    m.b_2 score = assets.worldSelect.leaderboardButtons[0];
    b.a.a.z.a.l.m scoreButton = new b.a.a.z.a.l.m(score);
    m.b_2 scoreOver = assets.worldSelect.leaderboardButtons[1];
    b.a.a.z.a.l.m scoreOverButton = new b.a.a.z.a.l.m(scoreOver);
    b.a.a.z.a.b_2 boardButton = new ActionButton(scoreButton, scoreOverButton, sounds);

    boardButton.b(new d_2() {
      @Override
      public void b(f_2 event, float x, float y) {
        gameService.showLeaderboards();
      }
    });

    m.b_2 question = assets.worldSelect.coinsButtons[0];
    b.a.a.z.a.l.m questionButtonPressed = new b.a.a.z.a.l.m(question);
    m.b_2 questionOver = assets.worldSelect.coinsButtons[1];
    b.a.a.z.a.l.m questionButton = new b.a.a.z.a.l.m(questionOver);
    ActionButton questionDropButton = new ActionButton(questionButtonPressed, questionButton, sounds);

    questionDropButton.b(new d_2() {
      @Override
      public void b(f_2 event, float x, float y) {
        navigator.showScreen(ScreenNavigator.Screen.SHOP);
      }
    });


    r group = new r();
    group.c(true);

    s bar = new s();


    gemsContent.f(30);
    gemsContent.h(40);


    b.a.a.z.a.k.m gemsList = new b.a.a.z.a.k.m(gemsContent);
    r ig = new r();
    ig.d(gemsList);

    // Ratio of b.a.a.g.b.c() to b.a.a.g.b.b(), times 0.105; multiplied by 1920 it gives the header
    // cell height.
    float staticHeight = b.a.a.g.b.c() * 0.105f / b.a.a.g.b.b();

    // Header
    m.b_2 outTitle = assets.worldSelect.storageTopBar;

    g out1 = new g(outTitle);

    s header = new s();

    // Header entries in order: feather total, current score and gem count, each beside its icon,
    // with the same cell settings.
    String gold1 = "" + (repository.getTotalFeathers());
    j coinOut1 = new j(gold1,
            new j.a_2(assets.fonts.blanchFont, b.a.a.u.b_2.i));
    coinOut1.f(0.7f);

    s gemsStack1 = new s();
    m.b_2 gem1 = assets.worldSelect.featherIcon;
    g gemsImage1 = new g(gem1);
    gemsStack1.d(gemsImage1).d(30);
    gemsStack1.d(coinOut1).d(20);


    c_2 gemsCell1 = header.d(gemsStack1);
    gemsCell1.e();
    gemsCell1.j();
    gemsCell1.k(300);

    // Score

    String scoreText = "" + (this.score.getScore());
    j scoreOut = new j(scoreText,
            new j.a_2(assets.fonts.blanchFont, b.a.a.u.b_2.i));
    scoreOut.f(0.7f);

    s scoreStack = new s();

    m.b_2 scoreImage = assets.worldSelect.coinCopper;
    g scoreImage1 = new g(scoreImage);

    scoreStack.d(scoreImage1);
    scoreStack.d(scoreOut).d(20);


    c_2 scoreCell = header.d(scoreStack);
    scoreCell.e();
    scoreCell.j();
    scoreCell.k(300);

    // Diamond Currency
    String gold2 = "" + (wallet.getGems());
    j coinDiamond = new j(gold2,
            new j.a_2(assets.fonts.blanchFont, b.a.a.u.b_2.i));
    coinDiamond.f(0.7f);

    s gemsStack2 = new s();

    m.b_2 gemIcon = assets.worldSelect.coinCrystal;
    g gemsImage2 = new g(gemIcon);

    gemsStack2.d(gemsImage2);
    gemsStack2.d(coinDiamond).d(20f);


    c_2 gemsCell2 = header.d(gemsStack2);
    gemsCell2.e();
    gemsCell2.j();
    gemsCell2.k(300);

    b.a.a.g.b.c();


    r highs = new r();
    // Bottom bar sizes scale rootTable.z() against a 1080 base. With 540, the bar is 212.5 high,
    // the buttons are 80 high, and the shop and board buttons are 106 wide.
    float horSize = rootTable.z();
    float horHeight = 425 * horSize / 1080;


    m.b_2 horiId = assets.levelSelect.bottomBar;
    g horImage = new g(horiId);

    e_2<g> horizontalStack = new e_2<>(horImage);
    horizontalStack.d(horSize, horHeight);

    highs.d(horizontalStack);


    s buttonRow = new s();
    buttonRow.c(true);
    c_2 backCell = buttonRow.d(backButton);
    float buttonHeight = 160 * horSize / 1080;
    backCell.a(buttonHeight, buttonHeight);
    backCell.b();
    backCell.e();
    c_2 shopCell = buttonRow.d(shopButton);
    float buttonWidth = 212 * horSize / 1080;
    shopCell.a(buttonWidth, buttonHeight);
    shopCell.b();
    shopCell.e();
    c_2 boardCell = buttonRow.d(boardButton);
    boardCell.a(buttonWidth, buttonHeight);
    boardCell.b();
    boardCell.e();
    buttonRow.T();
    // One sixth of the bar height, e.g. 35.4 for a 212.5 bar.
    buttonRow.f(horHeight / 6);

    highs.d(buttonRow);

    e_2<r> heroHeader = new e_2<>(highs);
    heroHeader.c(true);
    heroHeader.S();

    rootTable.a(heroHeader);

    e_2<g> imageOuter = new e_2<>(out1);
    // Top bar image height, 232 on the 1080 base, e.g. 116 for 540.
    float outHeight = 232 * horSize / 1080;
    imageOuter.d(horSize, outHeight);
    imageOuter.c(true);
    imageOuter.W();


    rootTable.a(imageOuter);

    // Left Right Arrows
    float arrHeight = b.a.a.g.b.c() * 0.1f / b.a.a.g.b.b();

    m.b_2 arrRightImage = assets.worldSelect.shade;
    b.a.a.z.a.b_2 rightArrow = new g(arrRightImage);
    rightArrow.a(b.a.a.z.a.i.disabled);

    m.b_2 arrLeftImage = assets.worldSelect.shadeTop;
    b.a.a.z.a.b_2 leftArrow = new g(arrLeftImage);
    leftArrow.a(b.a.a.z.a.i.disabled);

    s resource = new s();
    c_2 leftCell = resource.d(leftArrow);
    leftCell.m();
    leftCell.e();
    leftCell.a(1080, 1920 * arrHeight);

    resource.c0();

    c_2 rightCell = resource.d(rightArrow);
    rightCell.b();

    rightCell.e();
    rightCell.a(1080, 1920 * arrHeight);

    ig.d(resource);

    c_2 bs = bar.d(header);
    bs.e();
    bs.c();
    bs.a(1080, 1920 * staticHeight);

    bar.c0();

    bar.d(ig).e();


    // Derived from the bottom bar: 72 percent of horHeight, rescaled by 1920 over rootTable.u().
    bar.f(horHeight * 0.72f * 1920 / rootTable.u());

    group.d(bar);

    rootTable.a(buttonRow);
    stage.a(group);
    // Switches to the menu track once the layout is built.
    sounds.switchMusic(sounds.ostMenu, 0.3f, true);
  }

  /**
   * Per-chapter values read in the first loop; the second loop takes status and progress from here
   * instead of calling the chapter again.
   */
  private static class LevelEntry {
    private final Chapter.PurchaseState status;
    /**
     * Holds countSaved(), used for the percentage label.
     */
    private final int score;
    /**
     * Holds totalStars(), used for the n over maximum label.
     */
    private final int stars;

    private LevelEntry(Chapter.PurchaseState status, int score, int stars) {
      this.status = status;
      this.score = score;
      this.stars = stars;
    }
  }

  /**
   * Passes false to the same b.a.a.g.d.a call to which a() passed true.
   */
  @Override
  public void b() {
    b.a.a.g.d.a(false);
  }

  /**
   * Forwards pause and resume to SoundManager's pauseAll and resumeAll.
   */
  @Override
  public void pause() {
    sounds.pauseAll();
  }

  @Override
  public void resume() {
    sounds.resumeAll();
  }

}
